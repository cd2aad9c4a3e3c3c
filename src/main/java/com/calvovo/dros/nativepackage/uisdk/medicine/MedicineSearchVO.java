package com.calvovo.dros.nativepackage.uisdk.medicine;

/**
 * A medicine found by the medicine search.
 */
public class MedicineSearchVO {
}
