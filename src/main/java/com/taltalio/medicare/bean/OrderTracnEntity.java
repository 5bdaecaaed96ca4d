/*
 * Holds a status text, a date and three int values, and can be written to and rebuilt from a
 * Parcel. writeToParcel and the protected constructor use the same order: two strings, then three
 * ints.
 */
package com.taltalio.medicare.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class OrderTracnEntity implements Parcelable{
    private String stateTxt;
    private String date;
    /**
     * txtColor, anchorRes and verticalLineRes default to 0 when never set, and writeToParcel
     * copies them as plain ints.
     */
    private int txtColor,anchorRes,verticalLineRes;

    public OrderTracnEntity() {
    }

    public String getStateTxt() {
        return stateTxt;
    }

    /**
     * A null date reads as "", so callers can display it without a null check; stateTxt has no
     * such fallback and may return null.
     */
    public String getDate() {
        return TextUtils.isEmpty(date) ? "" : date;
    }

    public int getTxtColor() {
        return txtColor;
    }

    public int getAnchorRes() {
        return anchorRes;
    }

    public int getVerticalLineRes() {
        return verticalLineRes;
    }

    public void setAnchorRes(int anchorRes) {
        this.anchorRes = anchorRes;
    }


    public void setStateTxt(String stateTxt) {
        this.stateTxt = stateTxt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTxtColor(int txtColor) {
        this.txtColor = txtColor;
    }

    public void setVerticalLineRes(int verticalLineRes) {
        this.verticalLineRes = verticalLineRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stateTxt);
        dest.writeString(this.date);
        dest.writeInt(this.txtColor);
        dest.writeInt(this.anchorRes);
        dest.writeInt(this.verticalLineRes);
    }

    /**
     * Reads in exactly the order writeToParcel writes: stateTxt, date, then the three ints;
     * reordering either side shifts the values.
     */
    protected OrderTracnEntity(Parcel in) {
        this.stateTxt = in.readString();
        this.date = in.readString();
        this.txtColor = in.readInt();
        this.anchorRes = in.readInt();
        this.verticalLineRes = in.readInt();
    }

    public static final Creator<OrderTracnEntity> CREATOR = new Creator<OrderTracnEntity>() {
        @Override
        public OrderTracnEntity createFromParcel(Parcel source) {
            return new OrderTracnEntity(source);
        }

        @Override
        public OrderTracnEntity[] newArray(int size) {
            return new OrderTracnEntity[size];
        }
    };
}
