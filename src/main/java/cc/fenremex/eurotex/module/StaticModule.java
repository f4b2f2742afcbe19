/*
 * Discount rules: a city qualifies unless its id is in the exclusion table, and a price gets 10%
 * off above 1500 and 5% off otherwise.
 */
package cc.fenremex.eurotex.module;

import java.util.Arrays;

public class StaticModule {

    public static class Discount {
        // Список запрещенных регионов id (sorted for binarySearch)
        private static final int[] excludeCities = new int[]{
                62,
                72,
                77,
                89,
                105,
                116,
                120,
        };

        /**
         * The binary search only works if the table stays sorted. A negative result means the id
         * is absent, so the city qualifies.
         */
        public static boolean checkDiscountByCityId(int id) {
            return Arrays.binarySearch(excludeCities, id) < 0;
        }

        public static double getDiscountPriceByPrice(int price) {
            // For example, 2000 gives 200 off, or 1800.0. A price of 1500 is not above the limit,
            // so it gets 75 off, or 1425.0.
            double discount = price / 100.0 * (price > 1500 ? 10 : 5);
            return price - discount;
        }
    }

}
