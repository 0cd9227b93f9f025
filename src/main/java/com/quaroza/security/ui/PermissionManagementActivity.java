/*
 * Shows which of two permissions the app holds: the photo item is visible only while storage write
 * access is granted, and the camera item only while camera access is granted. A link in the header
 * text opens the app's system settings page. The state is re-read on every resume, so changes made
 * in system settings show up on return.
 */
package com.quaroza.security.ui;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.quaroza.base.widget.PrefItemView;

import unnamed.AppIds;
import unnamed.AppLayouts;
import unnamed.AppStrings;
import unnamed.BoundView;
import unnamed.ResUtil;
import unnamed.StatusBarUtil;
import unnamed.ViewBinder;
import unnamed.ViewUtil;

public final class PermissionManagementActivity extends BaseSecurityActivity {

    /**
     * Each BoundView ties a view id to this activity; the getters below read it through getValue
     * and cast it to the expected widget type.
     */
    public final BoundView systemSettingLink = ViewBinder.bind(this, AppIds.text_goto_system_setting);
    public final BoundView photoPermissionItem = ViewBinder.bind(this, AppIds.permission_photo);
    public final BoundView cameraPermissionItem = ViewBinder.bind(this, AppIds.permission_camera);

    public final TextView getSystemSettingLink() {
        return (TextView) systemSettingLink.getValue();
    }

    public final PrefItemView getPhotoPermissionItem() {
        return (PrefItemView) photoPermissionItem.getValue();
    }

    public final PrefItemView getCameraPermissionItem() {
        return (PrefItemView) cameraPermissionItem.getValue();
    }

    public final void refreshPermissionStates() {

        // Each item's visibility follows its permission: granted shows it, not granted hides it.
        ViewUtil.setVisible(PermissionManagementActivity.this.getPhotoPermissionItem(),
                StatusBarUtil.hasPermission(getActivityContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE));
        ViewUtil.setVisible(PermissionManagementActivity.this.getCameraPermissionItem(),
                StatusBarUtil.hasPermission(getActivityContext(), Manifest.permission.CAMERA));

    }

    public final void openSystemSettings(Context context) {
        // The context comes from getActivityContext inside a link callback; when it is null, the
        // click does nothing.
        if(context != null) {
            StatusBarUtil.openAppSettings(context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setTitle(AppStrings.text_system_permission_management);
        setShowHomeAsUp(true);
        setContentView(AppLayouts.activity_permission_management);

        // Builds the tip text with the "go to system settings" phrase as a clickable span that
        // opens the app settings page.
        getSystemSettingLink().setText(ViewUtil.makeLink(ResUtil.getString(AppStrings.text_goto_system_permission_setting_tips),
                ResUtil.getString(AppStrings.text_goto_system_permission_setting),
                (widget, tag) -> PermissionManagementActivity.this.openSystemSettings(PermissionManagementActivity.this.getActivityContext())));
        ViewUtil.enableLinks(getSystemSettingLink());

    }

    @Override
    public void onResume() {
        super.onResume();

        // Done in onResume rather than onCreate, so returning from system settings shows the new
        // state.
        refreshPermissionStates();
    }
}
