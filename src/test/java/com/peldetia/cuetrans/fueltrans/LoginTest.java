package com.peldetia.cuetrans.fueltrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.peldetia.cuetrans.fueltrans.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginScreenShowsItsFields() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.input_user).getVisibility() == View.VISIBLE);
        assertTrue(activity.findViewById(R.id.input_pass).isShown());
        assertTrue(activity.findViewById(R.id.btn_login).isShown());
        assertEquals("Version: 1.0.0.2.20220523",
                ((TextView) activity.findViewById(R.id.loginVersionNameValueTextView)).getText().toString());
    }
}
