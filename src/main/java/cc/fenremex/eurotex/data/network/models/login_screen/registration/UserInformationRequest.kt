/*
 * Holds a registrant's name, birthday, integer city and two consent flags as one mutable value
 * object.
 */
package cc.fenremex.eurotex.data.network.models.login_screen.registration

data class UserInformationRequest(

    var firstName: String,
    var lastName: String,
    var birthday: String,
    var city: Int,
    var agreement_personal_data_processing: Boolean,
    var agreement_sms_informing: Boolean
)
