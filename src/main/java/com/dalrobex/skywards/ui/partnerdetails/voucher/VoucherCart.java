/*
 * Keeps a running miles total for one voucher and its products, and exposes that total to data
 * binding. The constructor seeds the total from each product's quantity. addProductToList and
 * removeProductFromList then move the total by one unit's miles and notify bound views.
 * getProductList and getNumberOfUnits read quantities from the product list rather than from the
 * total.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucher;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dalrobex.internal.data.skywards.entity.VoucherDb;
import com.dalrobex.network.skywards.models.VoucherProduct;

import java.util.ArrayList;
import java.util.List;

public class VoucherCart extends BaseObservable {

    private VoucherDb voucher;
    private String skywardsNumber;
    private int skywardsMiles;
    /**
     * Read through the bindable getter, so every change to it must be followed by
     * notifyPropertyChanged or bound views keep the old number.
     */
    private int totalMiles = 0;
    private List<VoucherProduct> productList;

    /**
     * The voucher and its product list must be non-null. The starting total sums getMiles() times
     * the quantity of every product: 500 at quantity 2 and 1000 at quantity 0 give 1000.
     */
    public VoucherCart(String skywardsNumber, int skywardsMiles, VoucherDb voucher) {
        this.skywardsNumber = skywardsNumber;
        this.skywardsMiles = skywardsMiles;
        this.voucher = voucher;
        this.productList = voucher.getVoucherProducts();
        for (VoucherProduct product : productList) {
            totalMiles += product.getMiles() * product.getQuantity();
        }
    }

    /**
     * Raises the total by one unit's miles, so a 500-mile product takes 1000 to 1500; the
     * product's quantity is not changed here.
     */
    void addProductToList(VoucherProduct voucherProduct) {
        totalMiles += voucherProduct.getMiles();
        // binding id of the totalMiles property
        notifyPropertyChanged(102);
    }

    void removeProductFromList(VoucherProduct voucherProduct) {
        totalMiles -= voucherProduct.getMiles();
        // binding id of the totalMiles property
        notifyPropertyChanged(102);
    }

    /**
     * Builds a new list of only the products with a quantity above zero, in list order; quantities
     * 0, 2 and 1 give the last two.
     */
    ArrayList<VoucherProduct> getProductList() {
        ArrayList<VoucherProduct> selectedProducts = new ArrayList<>();
        for (VoucherProduct product : productList) {
            if (product.getQuantity() > 0) {
                selectedProducts.add(product);
            }
        }
        return selectedProducts;
    }

    /**
     * Sums quantities, not miles: quantities 2 and 3 give 5 whatever each product costs.
     */
    int getNumberOfUnits() {
        int units = 0;
        for (VoucherProduct product : productList) {
            units += product.getQuantity();
        }
        return units;
    }

    public int getSkywardsMiles() {
        return skywardsMiles;
    }

    public String getSkywardsNumber() {
        return skywardsNumber;
    }

    @Bindable
    public int getTotalMiles() {
        return totalMiles;
    }

    public VoucherDb getVoucher() {
        return voucher;
    }

    public void setSkywardsMiles(int skywardsMiles) {
        this.skywardsMiles = skywardsMiles;
    }
}
