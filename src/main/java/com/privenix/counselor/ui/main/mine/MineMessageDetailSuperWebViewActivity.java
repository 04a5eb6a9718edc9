/*
 * Embedded web activity started by MineMessageDetailActivity; its onCreate only defers to
 * ExternalActivity for all setup.
 */
package com.privenix.counselor.ui.main.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.uzmap.pkg.openapi.ExternalActivity;

public class MineMessageDetailSuperWebViewActivity extends ExternalActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
