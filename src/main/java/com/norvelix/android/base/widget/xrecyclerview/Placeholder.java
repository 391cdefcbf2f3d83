package com.norvelix.android.base.widget.xrecyclerview;

/**
 * An empty package-private class that declares no fields or methods.
 */
class Placeholder {

}
