/*
 * Stand-in for AndroidX lifecycle: CreationExtras, values a factory may use by key (map).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class CreationExtras {
    public final Map map = new LinkedHashMap();
}
