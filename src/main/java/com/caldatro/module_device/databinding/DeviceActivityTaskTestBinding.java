/*
 * Holds typed references to 48 views of the layout LayoutIds.device_activity_task_test: 37
 * buttons, three EditText fields, one TextView and seven LinearLayout containers. The static
 * inflate and bind methods pass that layout id to the ViewDataBinding base and cast what it
 * returns to this type. The subclass finds each view by id and calls the constructor, which stores
 * every view in a final field once. The layout root itself is not among these fields.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

public abstract class DeviceActivityTaskTestBinding extends ViewDataBinding {
  /**
   * btBind through btSportTarget come from slots 1 to 11 of the subclass array, but not in field
   * order: btGetMtu is slot 2 and btGetDeviceInfo is slot 3.
   */
  @NonNull
  public final Button btBind;

  @NonNull
  public final Button btBrightTime;

  @NonNull
  public final Button btCallIn;

  @NonNull
  public final Button btCallReject;

  @NonNull
  public final Button btGetDeviceInfo;

  @NonNull
  public final Button btGetMtu;

  @NonNull
  public final Button btGetWatchHeart;

  @NonNull
  public final Button btSetLongSit;

  @NonNull
  public final Button btSetTime12format;

  @NonNull
  public final Button btSetTime24format;

  @NonNull
  public final Button btSportTarget;

  /**
   * The btn fields sit at slots 34 to 48, mixed in with layout6, layout7, the EditText fields and
   * tvWeather rather than in one block.
   */
  @NonNull
  public final Button btnContactInfo;

  @NonNull
  public final Button btnCreateBond;

  @NonNull
  public final Button btnGetData;

  @NonNull
  public final Button btnLanguage;

  @NonNull
  public final Button btnOta;

  @NonNull
  public final Button btnRemoveBond;

  @NonNull
  public final Button btnSendPlate;

  @NonNull
  public final Button btnSetHeart;

  @NonNull
  public final Button btnWeather;

  /**
   * etHeartHigh is slot 41 and etHeartLow is slot 40, so the lower slot feeds the second of these
   * two parameters. Swapping them in the subclass call would still compile, because both are
   * EditText.
   */
  @NonNull
  public final EditText etHeartHigh;

  @NonNull
  public final EditText etHeartLow;

  @NonNull
  public final EditText etWeather;

  /**
   * layout1 is slot 13, and the layout1Btn fields follow at slots 14 to 17. layout2, layout3 and
   * layout4 repeat this at slots 18, 23 and 28, with three layout4Btn fields instead of four.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final Button layout1Btn1;

  @NonNull
  public final Button layout1Btn2;

  @NonNull
  public final Button layout1Btn3;

  @NonNull
  public final Button layout1Btn4;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final Button layout2Btn1;

  @NonNull
  public final Button layout2Btn2;

  @NonNull
  public final Button layout2Btn3;

  @NonNull
  public final Button layout2Btn4;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final Button layout3Btn1;

  @NonNull
  public final Button layout3Btn2;

  @NonNull
  public final Button layout3Btn3;

  @NonNull
  public final Button layout3Btn4;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final Button layout4Btn1;

  @NonNull
  public final Button layout4Btn2;

  @NonNull
  public final Button layout4Btn3;

  /**
   * layout5, layout6 and layout7 are slots 33, 38 and 44, and no button fields are named after
   * them.
   */
  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  /**
   * sendMsg and testCall are slots 12 and 32, yet they come near the end of the parameters because
   * of the sorted field names.
   */
  @NonNull
  public final Button sendMsg;

  @NonNull
  public final Button testCall;

  @NonNull
  public final TextView tvWeather;

  /**
   * Parameters follow the sorted field names while the subclass supplies them by slot. Each
   * argument position must keep lining up with the slot that holds that view: a Button passed at
   * another Button's position compiles but wires the wrong view.
   */
  public DeviceActivityTaskTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btBind, Button btBrightTime, Button btCallIn,
      Button btCallReject, Button btGetDeviceInfo, Button btGetMtu, Button btGetWatchHeart,
      Button btSetLongSit, Button btSetTime12format, Button btSetTime24format, Button btSportTarget,
      Button btnContactInfo, Button btnCreateBond, Button btnGetData, Button btnLanguage,
      Button btnOta, Button btnRemoveBond, Button btnSendPlate, Button btnSetHeart,
      Button btnWeather, EditText etHeartHigh, EditText etHeartLow, EditText etWeather,
      LinearLayout layout1, Button layout1Btn1, Button layout1Btn2, Button layout1Btn3,
      Button layout1Btn4, LinearLayout layout2, Button layout2Btn1, Button layout2Btn2,
      Button layout2Btn3, Button layout2Btn4, LinearLayout layout3, Button layout3Btn1,
      Button layout3Btn2, Button layout3Btn3, Button layout3Btn4, LinearLayout layout4,
      Button layout4Btn1, Button layout4Btn2, Button layout4Btn3, LinearLayout layout5,
      LinearLayout layout6, LinearLayout layout7, Button sendMsg, Button testCall,
      TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBind = btBind;
    this.btBrightTime = btBrightTime;
    this.btCallIn = btCallIn;
    this.btCallReject = btCallReject;
    this.btGetDeviceInfo = btGetDeviceInfo;
    this.btGetMtu = btGetMtu;
    this.btGetWatchHeart = btGetWatchHeart;
    this.btSetLongSit = btSetLongSit;
    this.btSetTime12format = btSetTime12format;
    this.btSetTime24format = btSetTime24format;
    this.btSportTarget = btSportTarget;
    this.btnContactInfo = btnContactInfo;
    this.btnCreateBond = btnCreateBond;
    this.btnGetData = btnGetData;
    this.btnLanguage = btnLanguage;
    this.btnOta = btnOta;
    this.btnRemoveBond = btnRemoveBond;
    this.btnSendPlate = btnSendPlate;
    this.btnSetHeart = btnSetHeart;
    this.btnWeather = btnWeather;
    this.etHeartHigh = etHeartHigh;
    this.etHeartLow = etHeartLow;
    this.etWeather = etWeather;
    this.layout1 = layout1;
    this.layout1Btn1 = layout1Btn1;
    this.layout1Btn2 = layout1Btn2;
    this.layout1Btn3 = layout1Btn3;
    this.layout1Btn4 = layout1Btn4;
    this.layout2 = layout2;
    this.layout2Btn1 = layout2Btn1;
    this.layout2Btn2 = layout2Btn2;
    this.layout2Btn3 = layout2Btn3;
    this.layout2Btn4 = layout2Btn4;
    this.layout3 = layout3;
    this.layout3Btn1 = layout3Btn1;
    this.layout3Btn2 = layout3Btn2;
    this.layout3Btn3 = layout3Btn3;
    this.layout3Btn4 = layout3Btn4;
    this.layout4 = layout4;
    this.layout4Btn1 = layout4Btn1;
    this.layout4Btn2 = layout4Btn2;
    this.layout4Btn3 = layout4Btn3;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.sendMsg = sendMsg;
    this.testCall = testCall;
    this.tvWeather = tvWeather;
  }

  /**
   * The plain bind below calls this with DataBindingUtil's default component, which is null unless
   * one was registered.
   */
  @Deprecated
  public static DeviceActivityTaskTestBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (DeviceActivityTaskTestBinding)bind(component, root, LayoutIds.device_activity_task_test);
  }

  public static DeviceActivityTaskTestBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the returned root is not added to the parent, which only supplies
   * layout parameters.
   */
  @NonNull
  public static DeviceActivityTaskTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivityTaskTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceActivityTaskTestBinding)inflateInternal(inflater, LayoutIds.device_activity_task_test, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller adds the returned root to a view tree.
   */
  @NonNull
  public static DeviceActivityTaskTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivityTaskTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceActivityTaskTestBinding)inflateInternal(inflater, LayoutIds.device_activity_task_test, null, false, component);
  }
}
