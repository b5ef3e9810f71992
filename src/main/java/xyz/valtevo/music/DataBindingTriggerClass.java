/*
 * An empty public class that declares no fields, constructors or methods.
 */
package xyz.valtevo.music;

public class DataBindingTriggerClass {
}
