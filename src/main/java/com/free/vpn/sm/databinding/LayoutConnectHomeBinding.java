/*
 * Wraps the layout_connect_home layout, whose root is a RelativeLayout, and exposes each child
 * view that has an id as a typed, final field. Both inflate methods inflate the layout and then
 * call bind. bind can also be given a root that was inflated elsewhere. bind looks the views up
 * one by one in field order and stops at the first absent id with an exception. A returned binding
 * therefore always holds every view, and no field ever needs a null check.
 */
package com.free.vpn.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.vpn.sm.R;

/**
 * Each instance is tied to one inflated view tree. The fields keep that tree's views for as long
 * as the binding is kept, and no method here replaces or clears them.
 */
public final class LayoutConnectHomeBinding implements ViewBinding {
  /**
   * This is the same object that bind received, narrowed to RelativeLayout. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids. Ids that already start with a capital, such as
   * AddTime2Button, keep their spelling, while snake_case ids such as ad_webview become camelCase
   * fields.
   */
  @NonNull
  public final TextView AddTime2Button;

  @NonNull
  public final TextView AddTimeButton;

  @NonNull
  public final TextView Apps;

  @NonNull
  public final TextView StartText;

  /**
   * Typed as WebView, so if the ad_webview id in the layout belongs to another view class, the
   * assignment in bind throws a ClassCastException. Every field with a type narrower than View has
   * the same limit.
   */
  @NonNull
  public final WebView adWebview;

  @NonNull
  public final LinearLayout adWebviewBlock;

  @NonNull
  public final ConstraintLayout afterConnectionDetailBlock;

  @NonNull
  public final ImageView afterConnectionImage1;

  @NonNull
  public final TextView afterConnectionText1;

  @NonNull
  public final LinearLayout afterTimeLeftBlock;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RelativeLayout btnDrawer;

  @NonNull
  public final ConstraintLayout connectBtn;

  /**
   * Declared as plain View, so a view of any class with the connection_btn_center id can be bound
   * here. emptyPoint, pointOne and pointTwo work the same way.
   */
  @NonNull
  public final View connectionBtnCenter;

  @NonNull
  public final ConstraintLayout connectionButtonBlock;

  @NonNull
  public final ConstraintLayout connectionButtonDetailsBlock;

  @NonNull
  public final ConstraintLayout connectionTextBlock;

  @NonNull
  public final TextView connectionTextDummy;

  @NonNull
  public final TextView connectionTextStatus;

  @NonNull
  public final ConstraintLayout connectionTimeLeftBlock;

  @NonNull
  public final ConstraintLayout disconnectButton;

  @NonNull
  public final ConstraintLayout downloadBlock;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final View emptyPoint;

  @NonNull
  public final GridView gridView1;

  @NonNull
  public final View pointOne;

  @NonNull
  public final View pointTwo;

  @NonNull
  public final TextView timeLeftCaption;

  /**
   * This is the androidx appcompat Toolbar. The view with the toolbar id must be that class or a
   * subclass, or bind fails on the cast.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout uploadBlock;

  @NonNull
  public final ImageView uploadIcon;

  @NonNull
  public final TextView uploadSpeed;

  @NonNull
  public final TextView uploadText;

  @NonNull
  public final TextView vpnConnectionTime;

  @NonNull
  public final TextView vpnConnectionTimeLeft;

  @NonNull
  public final LinearLayout vpnIdleState;

  /**
   * Private, so bind is the only way to create an instance. The arguments come in the same order
   * as the lookups in bind, and each one is stored once in a final field.
   */
  private LayoutConnectHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AddTime2Button, @NonNull TextView AddTimeButton, @NonNull TextView Apps,
      @NonNull TextView StartText, @NonNull WebView adWebview, @NonNull LinearLayout adWebviewBlock,
      @NonNull ConstraintLayout afterConnectionDetailBlock,
      @NonNull ImageView afterConnectionImage1, @NonNull TextView afterConnectionText1,
      @NonNull LinearLayout afterTimeLeftBlock, @NonNull TextView appName,
      @NonNull RelativeLayout btnDrawer, @NonNull ConstraintLayout connectBtn,
      @NonNull View connectionBtnCenter, @NonNull ConstraintLayout connectionButtonBlock,
      @NonNull ConstraintLayout connectionButtonDetailsBlock,
      @NonNull ConstraintLayout connectionTextBlock, @NonNull TextView connectionTextDummy,
      @NonNull TextView connectionTextStatus, @NonNull ConstraintLayout connectionTimeLeftBlock,
      @NonNull ConstraintLayout disconnectButton, @NonNull ConstraintLayout downloadBlock,
      @NonNull ImageView downloadIcon, @NonNull TextView downloadSpeed,
      @NonNull TextView downloadText, @NonNull View emptyPoint, @NonNull GridView gridView1,
      @NonNull View pointOne, @NonNull View pointTwo, @NonNull TextView timeLeftCaption,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout uploadBlock,
      @NonNull ImageView uploadIcon, @NonNull TextView uploadSpeed, @NonNull TextView uploadText,
      @NonNull TextView vpnConnectionTime, @NonNull TextView vpnConnectionTimeLeft,
      @NonNull LinearLayout vpnIdleState) {
    this.rootView = rootView;
    this.AddTime2Button = AddTime2Button;
    this.AddTimeButton = AddTimeButton;
    this.Apps = Apps;
    this.StartText = StartText;
    this.adWebview = adWebview;
    this.adWebviewBlock = adWebviewBlock;
    this.afterConnectionDetailBlock = afterConnectionDetailBlock;
    this.afterConnectionImage1 = afterConnectionImage1;
    this.afterConnectionText1 = afterConnectionText1;
    this.afterTimeLeftBlock = afterTimeLeftBlock;
    this.appName = appName;
    this.btnDrawer = btnDrawer;
    this.connectBtn = connectBtn;
    this.connectionBtnCenter = connectionBtnCenter;
    this.connectionButtonBlock = connectionButtonBlock;
    this.connectionButtonDetailsBlock = connectionButtonDetailsBlock;
    this.connectionTextBlock = connectionTextBlock;
    this.connectionTextDummy = connectionTextDummy;
    this.connectionTextStatus = connectionTextStatus;
    this.connectionTimeLeftBlock = connectionTimeLeftBlock;
    this.disconnectButton = disconnectButton;
    this.downloadBlock = downloadBlock;
    this.downloadIcon = downloadIcon;
    this.downloadSpeed = downloadSpeed;
    this.downloadText = downloadText;
    this.emptyPoint = emptyPoint;
    this.gridView1 = gridView1;
    this.pointOne = pointOne;
    this.pointTwo = pointTwo;
    this.timeLeftCaption = timeLeftCaption;
    this.toolbar = toolbar;
    this.uploadBlock = uploadBlock;
    this.uploadIcon = uploadIcon;
    this.uploadSpeed = uploadSpeed;
    this.uploadText = uploadText;
    this.vpnConnectionTime = vpnConnectionTime;
    this.vpnConnectionTimeLeft = vpnConnectionTimeLeft;
    this.vpnIdleState = vpnIdleState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutConnectHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached. Whoever
    // uses it must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params matching
    // parent. The root is attached by hand below, and only when asked.
    View root = inflater.inflate(R.layout.layout_connect_home, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException at addView. Since
    // the add comes before bind, a bind failure leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null, breaking out
    // leaves id naming that exact view. Later lookups never run, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.AddTime2Button;
      TextView AddTime2Button = ViewBindings.findChildViewById(rootView, id);
      if (AddTime2Button == null) {
        break missingId;
      }

      id = R.id.AddTimeButton;
      TextView AddTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (AddTimeButton == null) {
        break missingId;
      }

      id = R.id.Apps;
      TextView Apps = ViewBindings.findChildViewById(rootView, id);
      if (Apps == null) {
        break missingId;
      }

      id = R.id.StartText;
      TextView StartText = ViewBindings.findChildViewById(rootView, id);
      if (StartText == null) {
        break missingId;
      }

      id = R.id.ad_webview;
      WebView adWebview = ViewBindings.findChildViewById(rootView, id);
      if (adWebview == null) {
        break missingId;
      }

      id = R.id.ad_webview_block;
      LinearLayout adWebviewBlock = ViewBindings.findChildViewById(rootView, id);
      if (adWebviewBlock == null) {
        break missingId;
      }

      id = R.id.after_connection_detail_block;
      ConstraintLayout afterConnectionDetailBlock = ViewBindings.findChildViewById(rootView, id);
      if (afterConnectionDetailBlock == null) {
        break missingId;
      }

      id = R.id.after_connection_image1;
      ImageView afterConnectionImage1 = ViewBindings.findChildViewById(rootView, id);
      if (afterConnectionImage1 == null) {
        break missingId;
      }

      id = R.id.after_connection_text1;
      TextView afterConnectionText1 = ViewBindings.findChildViewById(rootView, id);
      if (afterConnectionText1 == null) {
        break missingId;
      }

      id = R.id.after_time_left_block;
      LinearLayout afterTimeLeftBlock = ViewBindings.findChildViewById(rootView, id);
      if (afterTimeLeftBlock == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_drawer;
      RelativeLayout btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.connect_btn;
      ConstraintLayout connectBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.connection_btn_center;
      View connectionBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (connectionBtnCenter == null) {
        break missingId;
      }

      id = R.id.connection_button_block;
      ConstraintLayout connectionButtonBlock = ViewBindings.findChildViewById(rootView, id);
      if (connectionButtonBlock == null) {
        break missingId;
      }

      id = R.id.connection_button_details_block;
      ConstraintLayout connectionButtonDetailsBlock = ViewBindings.findChildViewById(rootView, id);
      if (connectionButtonDetailsBlock == null) {
        break missingId;
      }

      id = R.id.connection_text_block;
      ConstraintLayout connectionTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (connectionTextBlock == null) {
        break missingId;
      }

      id = R.id.connection_text_dummy;
      TextView connectionTextDummy = ViewBindings.findChildViewById(rootView, id);
      if (connectionTextDummy == null) {
        break missingId;
      }

      id = R.id.connectionTextStatus;
      TextView connectionTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionTextStatus == null) {
        break missingId;
      }

      id = R.id.connectionTimeLeftBlock;
      ConstraintLayout connectionTimeLeftBlock = ViewBindings.findChildViewById(rootView, id);
      if (connectionTimeLeftBlock == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      ConstraintLayout disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.download_block;
      ConstraintLayout downloadBlock = ViewBindings.findChildViewById(rootView, id);
      if (downloadBlock == null) {
        break missingId;
      }

      id = R.id.download_icon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.download_speed;
      TextView downloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (downloadSpeed == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.empty_point;
      View emptyPoint = ViewBindings.findChildViewById(rootView, id);
      if (emptyPoint == null) {
        break missingId;
      }

      id = R.id.gridView1;
      GridView gridView1 = ViewBindings.findChildViewById(rootView, id);
      if (gridView1 == null) {
        break missingId;
      }

      id = R.id.point_one;
      View pointOne = ViewBindings.findChildViewById(rootView, id);
      if (pointOne == null) {
        break missingId;
      }

      id = R.id.point_two;
      View pointTwo = ViewBindings.findChildViewById(rootView, id);
      if (pointTwo == null) {
        break missingId;
      }

      id = R.id.time_left_caption;
      TextView timeLeftCaption = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftCaption == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If the found view is not a Toolbar, a ClassCastException is thrown here, before the null
      // check runs.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload_block;
      ConstraintLayout uploadBlock = ViewBindings.findChildViewById(rootView, id);
      if (uploadBlock == null) {
        break missingId;
      }

      // For example, if upload_icon is absent while every earlier id is present, this lookup
      // returns null and id still holds R.id.upload_icon. The message then names that id.
      id = R.id.upload_icon;
      ImageView uploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadIcon == null) {
        break missingId;
      }

      id = R.id.upload_speed;
      TextView uploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (uploadSpeed == null) {
        break missingId;
      }

      id = R.id.upload_text;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      id = R.id.vpn_connection_time;
      TextView vpnConnectionTime = ViewBindings.findChildViewById(rootView, id);
      if (vpnConnectionTime == null) {
        break missingId;
      }

      id = R.id.vpn_connection_time_left;
      TextView vpnConnectionTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (vpnConnectionTimeLeft == null) {
        break missingId;
      }

      id = R.id.vpn_idle_state;
      LinearLayout vpnIdleState = ViewBindings.findChildViewById(rootView, id);
      if (vpnIdleState == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast to RelativeLayout comes last, so a
      // root of the wrong class fails only after all the child lookups have run.
      return new LayoutConnectHomeBinding((RelativeLayout) rootView, AddTime2Button, AddTimeButton,
          Apps, StartText, adWebview, adWebviewBlock, afterConnectionDetailBlock,
          afterConnectionImage1, afterConnectionText1, afterTimeLeftBlock, appName, btnDrawer,
          connectBtn, connectionBtnCenter, connectionButtonBlock, connectionButtonDetailsBlock,
          connectionTextBlock, connectionTextDummy, connectionTextStatus, connectionTimeLeftBlock,
          disconnectButton, downloadBlock, downloadIcon, downloadSpeed, downloadText, emptyPoint,
          gridView1, pointOne, pointTwo, timeLeftCaption, toolbar, uploadBlock, uploadIcon,
          uploadSpeed, uploadText, vpnConnectionTime, vpnConnectionTimeLeft, vpnIdleState);
    }
    // getResourceName gives the full name of the id, in the form package:id/entry. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, is what guarantees that no field of a returned
    // binding is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
