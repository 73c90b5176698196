// Stand-in for the IDE's typed key of an action event's data.
package com.intellij.openapi.actionSystem;

public final class DataKey<T> {
}
