/*
 * Adapts a map coordinate to the clustering library's ClusterItem interface. An item is either a
 * bare point with an optional title and snippet, or a wrapper around a ShopDTO whose latitude and
 * longitude set its position.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.third_step;

import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class MyItem implements ClusterItem {

    private final LatLng mPosition;
    private String mTitle;
    private String mSnippet;
    private ShopDTO shop;

    public MyItem(double lat, double lng) {
        mPosition = new LatLng(lat, lng);
        mTitle = null;
        mSnippet = null;
    }

    public MyItem(double lat, double lng, String title, String snippet) {
        mPosition = new LatLng(lat, lng);
        mTitle = title;
        mSnippet = snippet;
    }

    /**
     * Title and snippet stay null here, so the renderer takes the marker title from the shop's
     * address, read through getShop.
     */
    public MyItem(ShopDTO shop){
        this.mPosition = new LatLng(shop.getLatitude(), shop.getLongitude());
        this.shop = shop;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

    public void setTitle(String title){
        this.mTitle = title;
    }

    public void setSnippet(String snippet){
        this.mSnippet =snippet;
    }

    /**
     * Returns null for items built with either coordinate constructor.
     */
    public ShopDTO getShop() { return shop; }

}
