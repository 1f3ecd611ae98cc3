/*
 * Concrete subclass that keeps every empty hook of LifecycleCallbacks.
 */
package com.dravorio.number.game.face;

public class DefaultLifecycleCallbacks extends LifecycleCallbacks {}
