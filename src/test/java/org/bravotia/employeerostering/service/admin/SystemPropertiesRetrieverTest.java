/*
 * Unit tests that run without the container. Each test writes the retriever's fields directly, as
 * injected configuration would. It then checks the parsed value or the IllegalStateException that
 * names the configuration key.
 */
package org.bravotia.employeerostering.service.admin;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalStateException;

import java.time.ZoneId;
import java.util.Optional;

import org.junit.jupiter.api.Test;

public class SystemPropertiesRetrieverTest {

    private final SystemPropertiesRetriever systemPropertiesRetriever = new SystemPropertiesRetriever();

    @Test
    public void initialDataIsOneOfItsValues() {
        // Only names of the InitialData enum are accepted; any other value fails with the property
        // name in the message.
        systemPropertiesRetriever.demoData = "EMPTY";
        assertThat(systemPropertiesRetriever.determineInitialData())
                .isEqualTo(SystemPropertiesRetriever.InitialData.EMPTY);
        systemPropertiesRetriever.demoData = "SOME_DATA";
        assertThatIllegalStateException().isThrownBy(systemPropertiesRetriever::determineInitialData)
                .withMessageContaining("bravotia.generator.initial.data");
    }

    @Test
    public void zoneIdIsTheSettingOrTheSystemDefault() {
        systemPropertiesRetriever.zoneId = Optional.of("Europe/Brussels");
        assertThat(systemPropertiesRetriever.determineZoneId()).isEqualTo(ZoneId.of("Europe/Brussels"));
        // An absent setting falls back to the JVM's default zone.
        systemPropertiesRetriever.zoneId = Optional.empty();
        assertThat(systemPropertiesRetriever.determineZoneId()).isEqualTo(ZoneId.systemDefault());
        // An unknown region must surface as IllegalStateException naming the property.
        systemPropertiesRetriever.zoneId = Optional.of("Mars/Olympus");
        assertThatIllegalStateException().isThrownBy(systemPropertiesRetriever::determineZoneId)
                .withMessageContaining("bravotia.generator.timeZoneId");
    }
}
