package cc.fenremex.eurotex.data.network.models.main_screen;

public class FirebaseRequest {
    /**
     * Set by the initializer, not the constructor, so every request sends platform 2.
     */
    int platform = 2;
    String token_firebase;

    public FirebaseRequest(String token_firebase) {
        this.token_firebase = token_firebase;
    }
}
