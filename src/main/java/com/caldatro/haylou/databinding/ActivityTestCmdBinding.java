/*
 * Holds the views of the activity_test_cmd layout: a ScrollView root with eight TextView entries
 * and four Button entries. inflate creates the layout and may add it to the parent. bind looks
 * each view up by id and passes them to the private constructor.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldatro.haylou.R;

/**
 * View references of the test command page: one entry per command.
 */
public final class ActivityTestCmdBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so the layout's content must sit in a single child view.
   */
  @NonNull
  private final ScrollView rootView;
  /**
   * The TextView entries are found by ids of the form tv_*, the Button entries by btn_*; this
   * class only holds them and attaches no listeners.
   */
  @NonNull
  public final TextView tvSportStartCmd;
  @NonNull
  public final TextView tvSportPauseCmd;
  @NonNull
  public final TextView tvSportContinueCmd;
  @NonNull
  public final TextView tvSportUpdateCmd;
  @NonNull
  public final TextView tvSportFinishCmd;
  @NonNull
  public final TextView tvQueryAlarmCount;
  @NonNull
  public final TextView tvGetWatchSportState;
  @NonNull
  public final TextView tvBindDevice;
  /**
   * Typed as Button, unlike the tv_ entries above, so the layout must declare these four views as
   * Button or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnLocalSportUpdate;
  @NonNull
  public final Button btnSetWorkoutAbility;
  @NonNull
  public final Button btnDownloadGpsFile;
  @NonNull
  public final Button btnParseGpsFile;
  /**
   * The parameter order must match both the assignments below and the argument order in bind. All
   * parameters are of two view types, so swapping two TextViews still compiles and silently wires
   * the wrong view.
   */
  private ActivityTestCmdBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvSportStartCmd,
      @NonNull TextView tvSportPauseCmd,
      @NonNull TextView tvSportContinueCmd,
      @NonNull TextView tvSportUpdateCmd,
      @NonNull TextView tvSportFinishCmd,
      @NonNull TextView tvQueryAlarmCount,
      @NonNull TextView tvGetWatchSportState,
      @NonNull TextView tvBindDevice,
      @NonNull Button btnLocalSportUpdate,
      @NonNull Button btnSetWorkoutAbility,
      @NonNull Button btnDownloadGpsFile,
      @NonNull Button btnParseGpsFile) {
    this.rootView = rootView;
    this.tvSportStartCmd = tvSportStartCmd;
    this.tvSportPauseCmd = tvSportPauseCmd;
    this.tvSportContinueCmd = tvSportContinueCmd;
    this.tvSportUpdateCmd = tvSportUpdateCmd;
    this.tvSportFinishCmd = tvSportFinishCmd;
    this.tvQueryAlarmCount = tvQueryAlarmCount;
    this.tvGetWatchSportState = tvGetWatchSportState;
    this.tvBindDevice = tvBindDevice;
    this.btnLocalSportUpdate = btnLocalSportUpdate;
    this.btnSetWorkoutAbility = btnSetWorkoutAbility;
    this.btnDownloadGpsFile = btnDownloadGpsFile;
    this.btnParseGpsFile = btnParseGpsFile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_test_cmd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestCmdBinding bind(@NonNull View rootView) {
    // Each id maps to the field of the same name in camel case, for example tv_sport_start_cmd to
    // tvSportStartCmd; none of the lookups is null-checked.
    return new ActivityTestCmdBinding((ScrollView) rootView,
        rootView.findViewById(R.id.tv_sport_start_cmd),
        rootView.findViewById(R.id.tv_sport_pause_cmd),
        rootView.findViewById(R.id.tv_sport_continue_cmd),
        rootView.findViewById(R.id.tv_sport_update_cmd),
        rootView.findViewById(R.id.tv_sport_finish_cmd),
        rootView.findViewById(R.id.tv_query_alarm_count),
        rootView.findViewById(R.id.tv_get_watch_sport_state),
        rootView.findViewById(R.id.tv_bind_device),
        rootView.findViewById(R.id.btn_local_sport_update),
        rootView.findViewById(R.id.btn_set_workout_ability),
        rootView.findViewById(R.id.btn_download_gps_file),
        rootView.findViewById(R.id.btn_parse_gps_file));
  }
}
