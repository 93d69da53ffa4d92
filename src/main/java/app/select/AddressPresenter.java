/*
 * Presents an editable address on an AddressActivity screen. The bundle's "from" value decides
 * whether the address is taken from the order singleton's saved data or the sale singleton's saved
 * data. Each field is then shown on the screen through TextFormatter. Edits from the screen come
 * back through the setters, which normalize the text and store it on that same Address.
 * loadAddress must run before any setter, since it alone assigns address.
 */
package app.select;

import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.sellers.activity.other.AddressActivity;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.data.singleton.SingletonSale;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import text.TextFormatter;
import util.StringUtils;

public class AddressPresenter extends ObjectInitializer {

    /**
     * Assigned only in initialize; setCountry also writes back to it.
     */
    private AddressActivity activity;
    private Address address;

    public AddressPresenter(Object activity) {
        super(activity);
    }

    private void fillFields() {
        activity.setContact(TextFormatter.format(address.getContact()));
        activity.setStreet1(TextFormatter.format(address.getStreet1()));
        activity.setStreet2(TextFormatter.format(address.getStreet2()));
        activity.setCity(TextFormatter.format(address.getCity()));
        activity.setProvinces(TextFormatter.format(address.getProvinces()));

        // The country is stored as an id and shown as the district name that DataQueries looks up
        // for it.
        activity.setCountry(TextFormatter.format(DataQueries.getDistrictName(address.getCountry_id())));

        activity.setPostCode(TextFormatter.format(address.getPost_code()));
        activity.setPhone(TextFormatter.format(address.getPhone()));
        activity.setMobile(TextFormatter.format(address.getMobile()));
        activity.setEmail(TextFormatter.format(address.getEmail()));
        activity.setCourierName(TextFormatter.format(address.getDefault_courier()));
        activity.setCompanyGuestNumber(TextFormatter.format(address.getClient_number()));
    }

    @Override
    protected void initialize(Object objects) {
        // Anything other than an AddressActivity makes this cast throw ClassCastException.
        activity = (AddressActivity) objects;
    }

    public void loadAddress(Bundle saveInstanceState) {
        if (saveInstanceState != null) {
            // A missing key or any value other than "order" or "sale" leaves address as it was.
            String from = saveInstanceState.getString("from");
            if ("order".equals(from)) {
                address = SingletonOrder.getInstance().getSaveData().getAddress();
            } else if ("sale".equals(from)) {
                address = SingletonSale.getInstance().getSaveData().getAddress();
            }
        }

        fillFields();
    }


    public void setCity(String str) {
        // Stores normalized text on the loaded address; the setters that follow use the same
        // pattern for their own field.
        address.setCity(StringUtils.normalize(str));
    }

    public void setCompanyGuestNumber(String str) {
        address.setClient_number(StringUtils.normalize(str));
    }

    public void setContact(String str) {
        address.setContact(StringUtils.normalize(str));
    }

    public void setCountry(String str) {
        // An empty id or "0" returns early, keeping both the stored country and the shown one
        // unchanged.
        if (TextUtils.isEmpty(str) || str.equals("0")) {
            return;
        }
        address.setCountry_id(str);
        // Unlike fillFields, this path passes the looked-up name through StringUtils.normalize
        // instead of TextFormatter.
        activity.setCountry(StringUtils.normalize(DataQueries.getDistrictName(str)));
    }

    public void setCourierName(String str) {
        address.setDefault_courier(StringUtils.normalize(str));
    }

    public void setEmail(String str) {
        address.setEmail(StringUtils.normalize(str));
    }

    public void setMobile(String str) {
        address.setMobile(StringUtils.normalize(str));
    }

    public void setPhone(String str) {
        address.setPhone(StringUtils.normalize(str));
    }

    public void setPostCode(String str) {
        address.setPost_code(StringUtils.normalize(str));
    }

    public void setProvinces(String str) {
        address.setProvinces(StringUtils.normalize(str));
    }

    public void setStreet1(String str) {
        address.setStreet1(StringUtils.normalize(str));
    }

    public void setStreet2(String str) {
        address.setStreet2(StringUtils.normalize(str));
    }
}
