/*
 * Shows each shop as a row with its city, address, working hours, today's price, photo, distance
 * and an add or remove button. setShopList replaces the list and the click listener together and
 * redraws everything. onBindViewHolder hands the shop at each position to the holder. The holder's
 * bind fills the row and routes button taps to the listener that the fragment supplied.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;
import cc.fenremex.eurotex.module.LocationModule;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ShopsViewHolder> {

    private OnFavoriteShopClickListener clickListener;

    public interface OnFavoriteShopClickListener{
        void onShopClick(ShopDTO shopDTO, int adapterPosition);
    }

    /**
     * setShopList copies the caller's elements into this list, so later changes to the caller's
     * list don't show until the next call.
     */
    List<ShopDTO> shopsList = new ArrayList<>();

    public void setShopList(List<ShopDTO> shopList,OnFavoriteShopClickListener clickListener) {
        shopsList.clear();
        shopsList.addAll(shopList);
        this.clickListener = clickListener;
        // Every row is redrawn, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShopsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopsViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_shops_show_shops_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopsViewHolder holder, int position) {
        holder.bind(shopsList.get(position));
    }

    @Override
    public int getItemCount() {
        return shopsList.size();
    }

    public class ShopsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.locationCityText)
        TextView locationCityText;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.shiftText)
        TextView shiftText;
        @BindView(R.id.shopPrice)
        TextView shopPrice;
        @BindView(R.id.distance)
        TextView distance;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.action)
        ImageView action;

        public ShopsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields once per holder; recycled holders keep them.
            ButterKnife.bind(this, itemView);
        }

        public void bind(ShopDTO shopDTO) {
            locationCityText.setText(shopDTO.getCities().getName());
            address.setText(shopDTO.getAddress());
            shiftText.setText(shopDTO.getWorkingTime());
            // String.valueOf prints the value with no unit or rounding.
            shopPrice.setText(String.valueOf(shopDTO.getPriceToday()));

            // Only the first image is shown. With an empty image list the placeholder shows, not
            // the picture of a shop that this recycled row showed before.
            if (!shopDTO.getImages().isEmpty()){
                Glide.with(image.getContext())
                        .load(shopDTO.getImages().get(0).getUrl())
                        .centerCrop()
                        .into(image);
            } else {
                Glide.with(image.getContext()).clear(image);
                image.setImageResource(R.drawable.placeholder_photo);
            }

            // The icon shows the current state, remove for a favorite and add otherwise, matching
            // what the fragment's click handler does.
            if (shopDTO.isFavorite()){
                Glide.with(action.getContext())
                        .load(R.drawable.main_shops_remove)
                        .into(action);
            }else{
                Glide.with(action.getContext())
                        .load(R.drawable.main_shops_add)
                        .into(action);
            }

            // The listener is set again on each bind, so a recycled row reports its current shop;
            // getAdapterPosition is read at tap time.
            action.setOnClickListener(v -> clickListener.onShopClick(shopDTO, getAdapterPosition()));

            // Two decimals in the device locale, so 3.456 prints as "3.46 KM", or as "3,46 KM"
            // where the locale uses a decimal comma.
            distance.setText(String.format(Locale.getDefault(), "%.2f KM", LocationModule.getDistanceByCurrentLocation(shopDTO.getLatitude(), shopDTO.getLongitude())));

        }
    }
}
