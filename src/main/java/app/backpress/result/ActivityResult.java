/*
 * Carries an activity's result code and optional Intent so the registry can keep it in a Bundle.
 * writeToParcel writes the code, then a 0 or 1 presence flag, then the Intent only when the flag
 * is 1. The Parcel constructor reads these back in the same order. CREATOR calls that constructor
 * when a Parcel or Bundle rebuilds the object.
 */
package app.backpress.result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A container for data passed through {@link ActivityResultRegistry}
 */
@SuppressLint("BanParcelableUsage")
public final class ActivityResult implements Parcelable {

    /**
     * Parcelable requires this exact field name, which Android looks up when unmarshalling, for
     * example through Bundle.getParcelable.
     */
    public static final Parcelable.Creator<ActivityResult> CREATOR =
            new Parcelable.Creator<ActivityResult>() {
                public ActivityResult createFromParcel(Parcel in) {
                    return new ActivityResult(in);
                }

                public ActivityResult[] newArray(int size) {
                    return new ActivityResult[size];
                }
            };

    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public ActivityResult(Parcel in) {
        this.resultCode = in.readInt();
        // A 0 flag means no Intent was written, so nothing more is read. Reading in any order
        // other than writeToParcel's would misalign the Parcel.
        this.data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(this.data == null ? 0 : 1);
        if (this.data != null) {
            this.data.writeToParcel(dest, flags);
        }
    }

    @Override
    public String toString() {
        // Other codes print as plain numbers, e.g. 5 gives "5".
        return "ActivityResult{"
                + "resultCode=" + (resultCode == Activity.RESULT_OK ? "RESULT_OK"
                        : resultCode == Activity.RESULT_CANCELED ? "RESULT_CANCELED"
                        : String.valueOf(resultCode))
                + ", data=" + data
                + '}';
    }
}
