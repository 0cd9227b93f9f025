/*
 * Hosts a QR scan fragment and returns the decoded text to the caller. onCreate builds the
 * fragment, gives it the layout to inflate and a listener, and adds it to the container. On a
 * result, the listener packs the text into the activity result with RESULT_OK and finishes.
 */
package com.quaroza.security.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.quaroza.security.ui.BaseSecurityActivity;

import unnamed.ResUtil;
import unnamed.LayoutIds;
import unnamed.ScanResultListener;
import unnamed.StringIds;
import unnamed.QRScanFragment;
import unnamed.ViewIds;
import unnamed.ActivityTag;

/**
 * 扫码绑定
 */
public class QRSccanActivity extends BaseSecurityActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(ResUtil.formatString(StringIds.security_attach_tiger, ResUtil.getString(StringIds.app_name)));
        setShowHomeAsUp(true);
        setContentView(LayoutIds.activity_qrsccan);

        QRScanFragment qrScanFragment = new QRScanFragment();
        // resultListener is a field initializer, so it is already assigned before onCreate runs
        // and is non-null here.
        qrScanFragment.setResultListener(resultListener);

        // 指定扫描页布局
        Bundle bundle = new Bundle();
        // The fragment reads its layout id from this argument.
        bundle.putInt("layout_id", LayoutIds.fragment_qr_scan);
        qrScanFragment.setArguments(bundle);

        ActivityTag.addFragment(getSupportFragmentManager(), qrScanFragment, ViewIds.fragment_container);
    }

    public ScanResultListener resultListener = new ScanResultListener() {
        @Override
        public void onCancel() {

        }

        @Override
        public void onResult(Bitmap bm, String text) {
            // 返回扫描结果
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            // The scanned bitmap is ignored. Only result_type 1 and the decoded text are returned.
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", text);
            data.putExtras(bundle);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    };
}
