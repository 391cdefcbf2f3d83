// Stand-in for the multiphotopicker library (com.nui.multiphotopicker.model.ImageItem): one picture of the device.
package com.nui.multiphotopicker.model;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String imageId;
    public String thumbnailPath;
    public String sourcePath;
    public boolean isSelected;
    public boolean isChecked;
}
