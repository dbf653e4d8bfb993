// Stand-in for the Google Places autocomplete screen: instead of searching Google, it lets the
// user type the place name and the address, and returns them as the picked Place (read with
// PlaceAutocomplete.getPlace). Opened by PlaceAutocomplete.IntentBuilder; must be declared in the
// app's manifest.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class PlaceAutocompleteActivity extends Activity {

    private EditText nameInput;
    private EditText addressInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = dp(16);

        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(pad, pad, pad, pad);

        TextView heading = new TextView(this);
        String country = getIntent().getStringExtra(PlaceAutocomplete.EXTRA_COUNTRY);
        heading.setText(TextUtils.isEmpty(country) ? "Enter address" : "Enter address (" + country + ")");
        heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        form.addView(heading);

        nameInput = new EditText(this);
        nameInput.setHint("Place name, e.g. house number and street (optional)");
        nameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        form.addView(nameInput);

        addressInput = new EditText(this);
        addressInput.setHint("Sub-district, district, province, postcode");
        addressInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        form.addView(addressInput);

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);

        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        buttons.addView(cancel);

        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> returnPlace());
        buttons.addView(ok);

        form.addView(buttons);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(form, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scroll);
    }

    /**
     * The address is required. As with Google's places, the returned address starts with the
     * name when one was typed: name "99 Sukhumvit" and address "Khlong Toei Bangkok 10110" give
     * the address "99 Sukhumvit Khlong Toei Bangkok 10110".
     */
    private void returnPlace() {
        String name = nameInput.getText().toString().trim();
        String address = addressInput.getText().toString().trim().replace('\n', ' ');
        if (address.isEmpty()) {
            addressInput.setError("Please enter the address");
            return;
        }
        Intent data = new Intent();
        data.putExtra(PlaceAutocomplete.EXTRA_NAME, name);
        data.putExtra(PlaceAutocomplete.EXTRA_ADDRESS, name.isEmpty() ? address : name + " " + address);
        setResult(RESULT_OK, data);
        finish();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
