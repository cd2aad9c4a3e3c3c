package com.calvovo.dros.nativepackage.uisdk.medicine;

/**
 * A medicine as the main medicine screen lists it.
 */
public class MedicineMainVO {
}
