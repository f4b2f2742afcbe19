/*
 * Request body of profile details, all kept as strings and serialized under their field names. The
 * constructor takes ten strings in a fixed order, so two swapped arguments compile without any
 * warning.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

public class UserDetailInformationRequest {

    String firstName;
    String lastName;
    /**
     * A string, so this class imposes no date format and sends whatever the caller passes.
     */
    String birthday;
    String family;
    String hobby;
    String kids;
    String profession;
    String sex;
    String size;
    String style;

    public UserDetailInformationRequest(String firstName, String lastName, String birthday, String family, String hobby, String kids, String profession, String sex, String size, String style) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthday = birthday;
        this.family = family;
        this.hobby = hobby;
        this.kids = kids;
        this.profession = profession;
        this.sex = sex;
        this.size = size;
        this.style = style;
    }
}
