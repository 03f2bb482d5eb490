/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.meldelia.campfire.ca;

public class DataBindingInfo {
}
