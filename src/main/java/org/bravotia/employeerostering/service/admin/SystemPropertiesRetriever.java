/*
 * Reads two startup settings through MicroProfile Config and converts them into typed values. When
 * a value cannot be converted, it throws an IllegalStateException that names the setting and its
 * value.
 */
package org.bravotia.employeerostering.service.admin;

import java.time.DateTimeException;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.inject.ConfigProperty;

@ApplicationScoped
public class SystemPropertiesRetriever {

    private static final String INITIAL_DATA_PROPERTY = "bravotia.generator.initial.data";
    private static final String ZONE_ID_PROPERTY = "bravotia.generator.timeZoneId";

    @ConfigProperty(name = INITIAL_DATA_PROPERTY, defaultValue = "DEMO_DATA")
    String demoData;

    @ConfigProperty(name = ZONE_ID_PROPERTY)
    Optional<String> zoneId;

    // The exceptions below leave out their cause: a failed start reports only the root cause.
    public InitialData determineInitialData() {
        try {
            // valueOf is case-sensitive, so only EMPTY or DEMO_DATA is accepted; demo_data fails.
            return InitialData.valueOf(demoData);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("The setting " + INITIAL_DATA_PROPERTY + " (" + demoData
                    + ") is not one of " + Arrays.toString(InitialData.values()) + ".");
        }
    }

    public ZoneId determineZoneId() {
        try {
            // When the setting is absent, the JVM's default zone is used; a present value goes
            // through ZoneId.of, which also accepts offsets such as +02:00.
            return zoneId.map(ZoneId::of).orElseGet(ZoneId::systemDefault);
        } catch (DateTimeException e) {
            throw new IllegalStateException("The setting " + ZONE_ID_PROPERTY + " (" + zoneId.get()
                    + ") is not a time zone id: " + e.getMessage());
        }
    }

    public enum InitialData {
        EMPTY,
        DEMO_DATA
    }
}
