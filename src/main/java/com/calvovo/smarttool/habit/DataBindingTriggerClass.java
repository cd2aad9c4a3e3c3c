package com.calvovo.smarttool.habit;

/**
 * This class serves as a reference to the main DataBinder class for the application to ensure that
 * it is able to find the DataBinder mapper at runtime.
 */
public class DataBindingTriggerClass {
}
