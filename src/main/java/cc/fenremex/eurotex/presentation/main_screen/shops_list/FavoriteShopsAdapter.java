/*
 * Shows the user's favorite shops as rows in a RecyclerView, one row per FavoriteShopDTO. The list
 * is replaced as a whole by setFavoriteShopList, which also stores the listener every row reports
 * to, so it must be called before any row is clicked. Each bind fills a row with city, address,
 * photo, distance from the current location and today's price, chosen by matching the calendar day
 * of month against the shop's price entries. The subscription switch enforces a limit counted over
 * the whole list and passes subscribe, unsubscribe and limit actions back through the listener
 * interface instead of acting on them itself.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.FavoriteShopDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.PriceDTO;
import cc.fenremex.eurotex.module.LocationModule;
import cc.fenremex.eurotex.module.StaticModule;

import com.bumptech.glide.Glide;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class FavoriteShopsAdapter extends RecyclerView.Adapter<FavoriteShopsAdapter.FavoriteShopsViewHolder> {

    /**
     * Owned by the adapter: setFavoriteShopList copies elements in, so later changes to the
     * caller's list do not show here until the next call.
     */
    List<FavoriteShopDTO> shopsList = new ArrayList<>();

    private OnFavoriteShopClickListener clickListener;

    public void setFavoriteShopList(List<FavoriteShopDTO> shops, OnFavoriteShopClickListener clickListener){
        this.shopsList.clear();
        this.shopsList.addAll(shops);
        this.clickListener = clickListener;
        // Full refresh; every visible row is rebound, which also reattaches its listeners with the
        // new clickListener.
        notifyDataSetChanged();
    }

    @Override
    public FavoriteShopsAdapter.FavoriteShopsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_shop, parent, false);
        return new FavoriteShopsAdapter.FavoriteShopsViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(FavoriteShopsAdapter.FavoriteShopsViewHolder holder, int position) {
        holder.bind(shopsList.get(position));
    }

    @Override
    public int getItemCount() {
        return shopsList.size();
    }

    public class FavoriteShopsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mainLayout)
        LinearLayout mainLayout;

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.distance)
        TextView distance;

        @BindView(R.id.locationCityText)
        TextView locationCityText;

        @BindView(R.id.address)
        TextView address;

        @BindView(R.id.shiftText)
        TextView shiftText;

        @BindView(R.id.shopPrice)
        TextView shopPrice;

        @BindView(R.id.priceInfo)
        TextView priceInfo;

        @BindView(R.id.subscriptionSwitch)
        SwitchMaterial subscriptionSwitch;

        public FavoriteShopsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(FavoriteShopDTO shop) {
            locationCityText.setText(shop.getCities().getName());
            address.setText(shop.getAddress());

            if (shop.getImages() != null && !shop.getImages().isEmpty())
                Glide
                        .with(image.getContext())
                        .load(shop.getImages().get(0).getUrl())
                        .placeholder(R.drawable.placeholder_photo)
                        .centerCrop()
                        .into(image);

            // Distance is measured from whatever position LocationModule holds now; e.g. 3.456 is
            // shown as "3.46 KM", with the decimal separator of the default locale.
            double distanceBetween = LocationModule.getDistanceByCurrentLocation(shop.getLatitude(), shop.getLongitude());
            distance.setText(String.format(Locale.getDefault(),"%.2f KM", distanceBetween));

            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // A day with no price entry yields 0, and 0 is read as the shop being closed today, so
            // the else branch shows the closed texts and hides the price.
            int shopPriceByDay = getPriceByDay(shop.getPrices(), day);
            if (shopPriceByDay != 0) {
                shiftText.setText(shop.getWorkingTime());
                // The large price is the card price from getPriceForCity; priceInfo shows it next
                // to the raw price, e.g. a raw 50 in a city without discount shows 50 for both.
                shopPrice.setText(String.format(Locale.getDefault(), "%d р/кг *", getPriceForCity(shop.getCities().getId(), shopPriceByDay)));
                priceInfo.setText(String.format(Locale.getDefault(), "* Цена по карте %d руб, цена без карты %d руб", getPriceForCity(shop.getCities().getId(), shopPriceByDay), shopPriceByDay));
                shopPrice.setVisibility(View.VISIBLE);
            } else {
                shiftText.setText("Магазин закрыт");
                priceInfo.setText("Откроется завтра в 9 утра");
                shopPrice.setVisibility(View.GONE);
            }

            // Listeners capture this bind's shop, so a recycled row reports the shop it now shows,
            // not an earlier one.
            mainLayout.setOnClickListener(v -> clickListener.onFavoriteShopClick(shop));
            mainLayout.setOnLongClickListener(v -> {
                clickListener.onFavoriteShopLongClick(shop);
                return true;
            });

            // setChecked does not fire click listeners, so restoring the stored state here
            // triggers no subscribe or unsubscribe call; only user taps reach the handler from
            // setListener.
            subscriptionSwitch.setChecked(shop.isSubscribed());
            setListener(shop);
        }

        private void setListener(FavoriteShopDTO shop) {
            subscriptionSwitch.setOnClickListener(v -> {
                // By the time the click listener runs the switch has already toggled, so unchecked
                // means the user just turned it off.
                if (!subscriptionSwitch.isChecked()){
                    showUnsubscribeDialog(subscriptionSwitch.getContext(), shop);
                } else {
                    if (isSubscribeLimit()) {
                        // No subscription is made, so the switch goes back off.
                        subscriptionSwitch.setChecked(false);
                        clickListener.showUnsubscribeDialog();
                    } else {
                        clickListener.subscribeShop(shop);
                    }
                }
            });
        }

        /**
         * Removal waits for confirmation; on cancel the switch is flipped from its off state back
         * to on, keeping it in step with the unchanged subscription.
         */
        private void showUnsubscribeDialog(Context context, FavoriteShopDTO shop) {
            new AlertDialog.Builder(context)
                    .setPositiveButton("Удалить", (dialog, which) -> clickListener.unsubscribeShop(shop))
                    .setNegativeButton("Отмена", (dialog, which) -> subscriptionSwitch.setChecked(!subscriptionSwitch.isChecked()))
                    .setMessage("Вы действительно хотите отменить подписку на выбранный магазин?")
                    .create()
                    .show();
        }

        /**
         * Counts subscriptions from the isSubscribed flags in the adapter's data, not from switch
         * states; e.g. four subscribed shops give 4 >= 4, so a fifth is refused.
         */
        private boolean isSubscribeLimit() {
            int subscribeCount = 0;
            for (FavoriteShopDTO shop : shopsList) {
                if (shop.isSubscribed()) {
                    subscribeCount++;
                }
            }

            return subscribeCount >= 4;
        }

        /**
         * Applies the city discount only when StaticModule reports one for cityId, then rounds the
         * result to a whole number for display.
         */
        private long getPriceForCity(int cityId, int price){
            return Math.round(StaticModule.Discount.checkDiscountByCityId(cityId) ? StaticModule.Discount.getDiscountPriceByPrice(price) : price);
        }

        /**
         * Returns the price of the first entry whose day equals the given day of month, or 0 when
         * none matches.
         */
        int getPriceByDay(List<PriceDTO> allPrice, int day){

            for (PriceDTO price : allPrice) {
                if (price.getDay() == day){
                    return price.getPrice();
                }
            }
            return 0;
        }
    }

    /**
     * Callbacks through which rows hand every action to the host; the adapter itself changes no
     * subscription or favorite data.
     */
    public interface OnFavoriteShopClickListener {
        void onFavoriteShopClick(FavoriteShopDTO shop);
        void onFavoriteShopLongClick(FavoriteShopDTO shop);
        void showUnsubscribeDialog();
        void subscribeShop(FavoriteShopDTO shop);
        void unsubscribeShop(FavoriteShopDTO shop);
    }
}
