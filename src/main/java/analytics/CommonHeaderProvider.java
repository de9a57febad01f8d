/*
 * Supplies a string-keyed map of common header values of any type.
 */
package analytics;

import java.util.Map;

public interface CommonHeaderProvider {
    Map<String, Object> getCommonHeader();
}
