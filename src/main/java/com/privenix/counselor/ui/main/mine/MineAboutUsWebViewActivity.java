/*
 * Shows the web page through the inherited ExternalActivity; onCreate adds nothing beyond calling
 * the superclass.
 */
package com.privenix.counselor.ui.main.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.uzmap.pkg.openapi.ExternalActivity;

public class MineAboutUsWebViewActivity extends ExternalActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
