// Stand-in for the multiphotopicker library (com.nui.multiphotopicker.model.ImageBucket): the pictures of one folder.
package com.nui.multiphotopicker.model;

import java.util.ArrayList;
import java.util.List;

public class ImageBucket {
    public List<ImageItem> imageList = new ArrayList<ImageItem>();
}
