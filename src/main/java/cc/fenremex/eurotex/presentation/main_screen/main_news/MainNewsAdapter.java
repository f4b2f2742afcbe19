/*
 * Shows news items in a RecyclerView, one card per NewDTO with creation time, shop address and
 * hours, an image pager and today's price. setNewsList replaces the items and listener, and
 * onBindViewHolder hands each item to the holder's bind, which formats the fields, builds a fresh
 * image PagerAdapter and looks up today's price in the shop's daily price list. Tapping the shop
 * image reports that shop through the OnShopClickListener.
 */
package cc.fenremex.eurotex.presentation.main_screen.main_news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.NewDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.PriceTodayDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopByNewsDTO;
import cc.fenremex.eurotex.module.StaticModule;

import com.bumptech.glide.Glide;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MainNewsAdapter extends RecyclerView.Adapter<MainNewsAdapter.MainNewsViewHolder> {

  List<NewDTO> news = new ArrayList<>();
  OnShopClickListener listener;

  /**
   * Must run before any card is tapped, because the click lambdas read the listener field at click
   * time and it starts as null.
   */
  public void setNewsList(List<NewDTO> newsList, OnShopClickListener listener) {
    news.clear();
    news.addAll(newsList);
    this.listener = listener;
    notifyDataSetChanged();
  }

  @Override
  public MainNewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_root_promo_item, parent, false);
    MainNewsViewHolder mainNewsViewHolder = new MainNewsViewHolder(v);
    return mainNewsViewHolder;
  }

  @Override
  public void onBindViewHolder(MainNewsViewHolder holder, int position) {
    holder.bind(news.get(position));
  }

  @Override
  public int getItemCount() {
    return news.size();
  }

  public class MainNewsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.createdTime) TextView createdTime;
    @BindView(R.id.shopImageView) ImageView shopImageView;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.resCounter) CircleIndicator resCounter;
    @BindView(R.id.address) TextView address;
    @BindView(R.id.timeWork) TextView timeWork;
    @BindView(R.id.price) TextView price;
    @BindView(R.id.priceInfo) TextView priceInfo;

    public MainNewsViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(NewDTO newDTO) {

      // createdAt must match this pattern exactly, or Joda's parseDateTime throws
      // IllegalArgumentException and the bind fails. The output reorders it to
      // day.month.two-digit-year and keeps the time.
      String pattern="yyyy-MM-dd HH:mm:ss";
      DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);
      String formattedDate = formatter.parseDateTime(newDTO.createdAt).toString(DateTimeFormat.forPattern("dd.MM.yy HH:mm:ss"));

      createdTime.setText(formattedDate);
      address.setText(newDTO.getShopInfo().getAddress());
      timeWork.setText(newDTO.getShopInfo().getWorkingTime());

      // A new PagerAdapter is built on every bind and captures this newDTO, so a recycled holder
      // pages through the new item's images, not the previous one's.
      viewPager.setAdapter(new PagerAdapter() {
        @Override
        public int getCount() {
          return newDTO.getImages().size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
          // instantiateItem returns the ImageView itself as the page key, so an identity check is
          // enough.
          return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
          ImageView imageView = new ImageView(container.getContext());
          FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
          imageView.setLayoutParams(layoutParams);

          Glide.with(container)
            .load(newDTO.getImages().get(position).getUrl())
            .placeholder(R.drawable.placeholder_photo)
            .into(imageView);

          // A tap on any page opens a viewer over this item's whole image list, with each image's
          // URL as its source.
          imageView.setOnClickListener(v ->
            new ImageViewer.Builder<>(container.getContext(), newDTO.getImages())
                .setFormatter(imageDTO -> imageDTO.getUrl())
                .show()
          );
          container.addView(imageView);
          return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
          container.removeView((ImageView) object);
        }
      });

      // Today's day of month, 1 to 31 in the device's default time zone, is the key into the
      // shop's daily price list.
      Calendar now = Calendar.getInstance();
      int day = now.get(Calendar.DAY_OF_MONTH);
      long discountedPrice;

      int priceByDay = getPriceByDay(newDTO.getShopInfo().getPriceTodayDTO(), day);
      // 0 means no entry for today; an entry whose price is 0 looks the same, so both cases hide
      // the two price views. For example, on the 5th, with an entry of day 5 and price 120 in a
      // city without a discount, price reads "120 р/кг *" and the footnote shows 120 for both
      // figures.
      if (priceByDay != 0) {
        discountedPrice = getPriceForCity(newDTO.getShopInfo().getCity(), priceByDay);
        price.setText(String.format(Locale.getDefault(), "%d р/кг *", discountedPrice));
        priceInfo.setText(String.format(Locale.getDefault(), "* Цена по карте %d руб, цена без карты %d руб", discountedPrice, priceByDay));
        price.setVisibility(View.VISIBLE);
        priceInfo.setVisibility(View.VISIBLE);
      } else {
        price.setVisibility(View.GONE);
        priceInfo.setVisibility(View.GONE);
      }

      // Set after setAdapter so the indicator counts the new adapter's pages.
      resCounter.setViewPager(viewPager);
      shopImageView.setOnClickListener(v -> listener.onShopClick(newDTO.getShopInfo()));
    }

    /**
     * Returns StaticModule's discount price for the given price when the city id has a discount,
     * and otherwise the price unchanged, rounded with Math.round.
     */
    private long getPriceForCity(int cityId, int price) {
      boolean cityWithDiscount = StaticModule.Discount.checkDiscountByCityId(cityId);
      return Math.round(cityWithDiscount ? StaticModule.Discount.getDiscountPriceByPrice(price) : price);
    }

    /**
     * Linear scan that returns the price of the first entry whose day equals currentDay. Later
     * entries for the same day are ignored, and an empty list gives 0.
     */
    int getPriceByDay(List<PriceTodayDTO> priceTodayDTO, int currentDay) {
      for (PriceTodayDTO item : priceTodayDTO) {
        if (item.getDay() == currentDay) {
          return item.getPrice();
        }
      }

      return 0;
    }
  }

  public interface OnShopClickListener {
    void onShopClick(ShopByNewsDTO shopInfo);
  }
}
