/*
 * Object built by the constructor from a user, a phone, two scores, text, a shop id and a city id.
 * With no annotations, the snake_case field names become the JSON keys exactly as written.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

public class CommentResponse {

    int users;
    String phone;
    int shop_score;
    int service_score;
    String text;
    int shop_id;
    int city_id;

    /**
     * Arguments are positional: shop_score comes before service_score and shop_id before city_id.
     * Swapping two ints still compiles without error.
     */
    public CommentResponse(int users, String phone, int shop_score, int service_score, String text, int shop_id, int city_id) {
        this.users = users;
        this.phone = phone;
        this.shop_score = shop_score;
        this.service_score = service_score;
        this.text = text;
        this.shop_id = shop_id;
        this.city_id = city_id;
    }
}
