// Stand-in for MSA's IdSupplier: the device identifiers the OAID service reports.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();
}
