// Stand-in for the imagetool library (com.imagetool.lib.util.IdUtils): new unique ids.
package com.imagetool.lib.util;

import java.util.UUID;

public class IdUtils {

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
