/*
 * Enumerates policy kinds and makes them Parcelable by writing only the constant's ordinal, an
 * int. Reading a constant back indexes values() with that int. Because of this, the declaration
 * order of the constants is part of the parcel format.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum PolicyType implements Parcelable {
    TERMS_CONDITIONS,
    CLOSED_CAPTIONS,
    PRIVACY_POLICY,
    COOKIE_PRIVACY_POLICY,
    PRIVACY_POLICY_CHANGES,
    THIRD_PARTY_SOFTWARE,
    PRIVACY_POLICY_FAQ,
    COPYRIGHT_NOTICE,
    AD_CHOICES_DISCLOSURE,
    TV_RATINGS,
    REFUND_FAQ,
    CALIFORNIA_NOTICE,
    UNKNOWN;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written. For example, CLOSED_CAPTIONS writes 1 and UNKNOWN writes
        // 12.
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<PolicyType> CREATOR = new Parcelable.Creator<PolicyType>() {
        @Override
        public PolicyType createFromParcel(Parcel source) {
            // This is the inverse of writeToParcel, so 1 reads back as CLOSED_CAPTIONS. An int
            // outside 0 to 12 throws ArrayIndexOutOfBoundsException.
            return PolicyType.values()[source.readInt()];
        }

        @Override
        public PolicyType[] newArray(int size) {
            return new PolicyType[size];
        }
    };
}
