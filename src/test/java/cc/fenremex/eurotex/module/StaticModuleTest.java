/*
 * Checks StaticModule.Discount: which city ids get no discount, and the price after discount on
 * both sides of the 1500 threshold.
 */
package cc.fenremex.eurotex.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StaticModuleTest {

    @Test
    public void excludedCitiesGetNoDiscount() {
        assertFalse(StaticModule.Discount.checkDiscountByCityId(62));
        assertFalse(StaticModule.Discount.checkDiscountByCityId(120));
        assertTrue(StaticModule.Discount.checkDiscountByCityId(1));
        assertTrue(StaticModule.Discount.checkDiscountByCityId(63));
    }

    @Test
    public void discountIsFivePercentUpTo1500AndTenAbove() {
        // Worked: 1500 × 0.95 = 1425, 1501 × 0.9 = 1350.9, 2000 × 0.9 = 1800, so 1500 itself still
        // takes the 5% rate.
        assertEquals(1425.0, StaticModule.Discount.getDiscountPriceByPrice(1500), 1e-9);
        assertEquals(1350.9, StaticModule.Discount.getDiscountPriceByPrice(1501), 1e-9);
        assertEquals(1800.0, StaticModule.Discount.getDiscountPriceByPrice(2000), 1e-9);
    }
}
