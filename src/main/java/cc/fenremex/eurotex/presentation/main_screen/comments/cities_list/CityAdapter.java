/*
 * Shows cities as rows of names and reports taps to one listener. setCities replaces both the
 * contents and the listener, then redraws every row. Each view holder binds the name at its
 * position and a click handler that passes that city on.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.cities_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {
    /**
     * This is the adapter's own list; setCities copies items into it rather than keeping the
     * caller's list.
     */
    List<CityDTO> cities = new ArrayList<>();
    OnItemClickListener listener;

    public void setCities(List<CityDTO> list, OnItemClickListener listener) {
        cities.clear();
        // A null list leaves the adapter empty.
        if (list != null) cities.addAll(list);
        this.listener = listener;

        // Redraws all rows at once, with no per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        holder.bind(cities.get(position));
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public interface OnItemClickListener {
        void onItemClick(CityDTO city);
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {
        TextView cityNameTextView;

        public CityViewHolder(View view) {
            super(view);
            cityNameTextView = view.findViewById(R.id.cityNameTextView);
        }

        public void bind(CityDTO city) {
            cityNameTextView.setText(city.name);
            // The listener field is read at click time, so the one passed to the latest setCities
            // receives the tap.
            cityNameTextView.setOnClickListener(view -> listener.onItemClick(city));
        }
    }
}
