/*
 * Request body with a single shop id, which Gson writes under the key shopId.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

public class ShopIdRequest {
    int shopId;

    public ShopIdRequest(int shopId) {

        this.shopId = shopId;
    }
}
