/*
 * Runs Android runtime permission requests through a reusable singleton. Callers get the instance,
 * configure it with the chained setters, then call requestPermissions; setPermissions is required.
 * Permissions that are already granted are recorded at once, and only the missing ones go to the
 * system dialog. The host must forward its result to the static onRequestPermissionsResult, which
 * sorts each answer into granted, denied and permanently denied lists. If anything failed and
 * showRationale is set, one retry follows, optionally gated by the rationale callback.
 * finishRequest then reports one allowed flag to the listener and discards the singleton, so each
 * request starts from fresh state.
 */
package app.common2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import com.brabedex.stickerdesignermaker.R;

public class AdLoader {

  /**
   * Cleared by finishRequest, so the next getInstance call builds a new, unconfigured object.
   */
  private static AdLoader instance;
  /**
   * Allows a single retry round after denials; onRequestPermissionsResult sets it back to false
   * before retrying.
   */
  private boolean showRationale = false;
  private AdRequest2 rationaleCallback;
  private ArrayList permissions;
  private ArrayList grantedPermissions;
  private ArrayList deniedPermissions;
  /**
   * Holds denied permissions for which the system would not show a rationale, or every denial when
   * no activity was passed.
   */
  private ArrayList permanentlyDeniedPermissions;
  private ArrayList failedPermissions;
  private PermissionListener listener;
  /**
   * onRequestPermissionsResult ignores results that carry any other request code.
   */
  private int requestCode = 100;

  public enum Permission {
    READ_EXTERNAL_STORAGE("android.permission.READ_EXTERNAL_STORAGE"),
    READ_MEDIA_IMAGES("android.permission.READ_MEDIA_IMAGES"),
    READ_MEDIA_VISUAL_USER_SELECTED("android.permission.READ_MEDIA_VISUAL_USER_SELECTED"),
    WRITE_EXTERNAL_STORAGE("android.permission.WRITE_EXTERNAL_STORAGE"),
    CAMERA("android.permission.CAMERA"),
    NULL("");

    private final String value;

    private Permission(String value) {
      this.value = value;
    }

    /**
     * Compares the permission string with each constant's value, ignoring case, and returns NULL
     * when none matches. perm must not be null, since equalsIgnoreCase is called on it.
     */
    public static Permission fromString(String perm) {
      for (Permission p : Permission.values()) {
        if (perm.equalsIgnoreCase(p.value)) {
          return p;
        }
      }
      return NULL;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  public static AdLoader getInstance() {
    if (instance == null) {
      instance = new AdLoader();
    }
    return instance;
  }

  private void requestPermissionsInternal(Activity activity, Fragment fragment) {
    // Every round, a retry included, starts with empty result lists, so the final outcome reflects
    // only the last round.
    resetLists();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      String[] missingPermissions = getMissingPermissions(activity, fragment);
      // Nothing is left to ask for, so the result is reported at once without any system dialog.
      if (missingPermissions.length == 0) {
        finishRequest();
      } else {
        if (activity != null) {
          ActivityCompat.requestPermissions(activity, missingPermissions, requestCode);
        } else if (fragment != null) {
          fragment.requestPermissions(missingPermissions, requestCode);
        }
      }
    } else {
      // Before Marshmallow, permissions are granted at install time, so every requested one counts
      // as granted.
      grantedPermissions.addAll(permissions);
      finishRequest();
    }
  }

  public static void onRequestPermissionsResult(final Activity activity, int requestCode, String[] permissions,
      int[] grantResults) {
    if (instance == null) {
      return;
    }
    // Index i of permissions pairs with index i of grantResults.
    if (requestCode == instance.requestCode) {
      for (int i = 0; i < permissions.length; i++) {
        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
          instance.grantedPermissions.add(Permission.fromString(permissions[i]));
        } else {
          // Without an activity the rationale state can't be checked, so the denial is treated as
          // permanent.
          if (activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
            instance.permanentlyDeniedPermissions.add(Permission.fromString(permissions[i]));
          }
          instance.deniedPermissions.add(Permission.fromString(permissions[i]));
          instance.failedPermissions.add(Permission.fromString(permissions[i]));
        }
      }
      // Example: the request asks for READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE, and the
      // user grants the first and denies the second while a rationale can still be shown.
      // failedPermissions then has one entry, so with showRationale set a retry follows.
      if (instance.failedPermissions.size() != 0 && instance.showRationale) {
        instance.showRationale = false;
        // The callback is consulted only when at least one denial is not permanent, because the
        // two list sizes then differ. If every denial is permanent, the callback is skipped and
        // the request is repeated directly.
        if (instance.rationaleCallback != null &&
            instance.permanentlyDeniedPermissions.size() != instance.deniedPermissions.size()) {
          instance.rationaleCallback.requestRationale(new AdRequest2.AdResult() {

            @Override
            public void onResult(boolean allowed) {
              if (allowed) {
                // The retry always goes through the activity and never through a fragment.
                instance.requestPermissionsInternal(activity, null);
              } else {
                instance.finishRequest();
              }
            }
          });
        } else {
          instance.requestPermissionsInternal(activity, null);
        }
      } else {
        instance.finishRequest();
      }
    }
  }

  private void resetLists() {
    grantedPermissions = new ArrayList();
    deniedPermissions = new ArrayList();
    permanentlyDeniedPermissions = new ArrayList();
    failedPermissions = new ArrayList();
  }

  private boolean isPermissionGranted(Context ctx, Permission permission) {
    // For Build.VERSION < Marshmallow have all the permission
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
        ContextCompat.checkSelfPermission(ctx, permission.toString()) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Adds each already granted permission to grantedPermissions and returns the string values of
   * the rest, in the order of the permissions list. setPermissions must have been called first.
   */
  private String[] getMissingPermissions(Activity activity, Fragment fragment) {
    ArrayList missing = new ArrayList();
    for (Permission p : (ArrayList<Permission>) permissions) {
      // With neither an activity nor a fragment, every permission counts as missing.
      if (activity != null ? !isPermissionGranted(activity, p)
          : fragment != null ? !isPermissionGranted(fragment.getContext(), p) : true) {
        missing.add(p.toString());
      } else {
        grantedPermissions.add(p);
      }
    }
    return (String[]) missing.toArray(new String[missing.size()]);
  }

  /**
   * Shows a non-cancelable dialog that fits AdRequest2.requestRationale. OK reports true and NOT
   * NOW reports false through the given AdResult.
   */
  public static void showRationaleDialog(Context context, final AdRequest2.AdResult result) {
    new AlertDialog.Builder(context, R.style.alertDialogTheme)
        .setTitle("Permission needed")
        .setMessage("This app really need to use this permission, you want to authorize it?")
        .setPositiveButton("OK",
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                result.onResult(true);
              }
            })
        .setNegativeButton("NOT NOW",
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                result.onResult(false);
              }
            })
        .setCancelable(false)
        .show();
  }

  /**
   * Offers to open this app's details page in the system settings. NOT NOW just closes the dialog,
   * and neither button reports anything to the listener.
   */
  public static void showSettingsDialog(final Activity activity) {
    new AlertDialog.Builder(activity, R.style.alertDialogTheme)
        .setTitle("Permission needed")
        .setMessage("This app really need to use this permission, you want to authorize it?\n" +
            "Allow Permission Manually in Setting.")
        .setPositiveButton("GOTO SETTINGS",
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                Intent intent =
                    new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
              }
            })
        .setNegativeButton("NOT NOW",
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
              }
            })
        .setCancelable(false)
        .show();
  }

  /**
   * Reports allowed when no permission failed or when every requested one was granted. For
   * example, two were requested, one was already granted and the other is granted now: the granted
   * size of 2 equals 2. The singleton is then dropped.
   */
  private void finishRequest() {
    if (listener != null) {
      listener.onComplete((failedPermissions.size() == 0) ||
          (grantedPermissions.size() == permissions.size()));
    }

    instance = null;
  }

  public void requestPermissions(Activity activity) {
    requestPermissionsInternal(activity, null);
  }

  public AdLoader setShowRationale(boolean val) {
    showRationale = val;
    return this;
  }

  public AdLoader setRationaleCallback(AdRequest2 callback) {
    rationaleCallback = callback;
    return this;
  }

  public AdLoader setListener(PermissionListener listener) {
    this.listener = listener;
    return this;
  }

  /**
   * Android 13 (TIRAMISU) and later get READ_MEDIA_IMAGES, while older versions get read and write
   * external storage. A new list is returned on each call.
   */
  public ArrayList getRequiredPermissions() {

    ArrayList permissions = new ArrayList();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      permissions.add(Permission.READ_MEDIA_IMAGES);
    } else {
      permissions.add(Permission.READ_EXTERNAL_STORAGE);
      permissions.add(Permission.WRITE_EXTERNAL_STORAGE);
    }
    return permissions;
  }

  public AdLoader setRequestCode(int requestCode) {
    this.requestCode = requestCode;
    return this;
  }

  /**
   * Copies the given elements into a new list, so later changes to the caller's list don't affect
   * this request.
   */
  public AdLoader setPermissions(ArrayList requestedPermissions) {
    permissions = new ArrayList();
    permissions.addAll(requestedPermissions);
    return this;
  }

  public interface PermissionListener {
    public void onComplete(boolean allowed);
  }

  /**
   * Lets the caller decide whether to retry. It must eventually call AdResult.onResult, with true
   * to request again or false to finish; otherwise the listener is never told.
   */
  public interface AdRequest2 {
    public void requestRationale(AdResult result);

    interface AdResult {
      public void onResult(boolean allowed);
    }
  }

}
