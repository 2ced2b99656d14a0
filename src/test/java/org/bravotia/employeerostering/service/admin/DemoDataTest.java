/*
 * Starts the application with demo data generation on, then checks the result over REST. The first
 * test expects one demo tenant, non-empty lists, the configured time zone, shifts for every spot,
 * and a week before the draft whose shifts all have an original employee. The second expects an
 * admin reset to leave only the demo tenant. Both tests end with exactly one tenant, so they pass
 * in either order.
 */
package org.bravotia.employeerostering.service.admin;

import static io.restassured.RestAssured.given;
import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;

import java.time.LocalDate;
import java.util.Map;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.restassured.path.json.JsonPath;

import org.bravotia.employeerostering.service.TestData;
import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(DemoDataTest.DemoDataProfile.class)
public class DemoDataTest {

    public static class DemoDataProfile implements QuarkusTestProfile {

        @Override
        public Map<String, String> getConfigOverrides() {
            // A test profile gets its own application start, so these overrides stay out of the
            // other test classes.
            return Map.of("bravotia.generator.initial.data", "DEMO_DATA",
                    "bravotia.generator.timeZoneId", "America/New_York");
        }
    }

    @Test
    public void demoTenantIsGeneratedAtStart() {
        // Hamcrest contains matches the whole list in order, so exactly one tenant may exist.
        int tenantId = given().get("/rest/tenant/").then().statusCode(200)
                .body("name", contains("Bravotia Hospital")).extract().path("[0].id");
        String path = "/rest/tenant/" + tenantId;
        for (String list : new String[] { "/skill/", "/spot/", "/contract/", "/employee/", "/rotation/" }) {
            given().get(path + list).then().statusCode(200).body("$", not(hasSize(0)));
        }
        JsonPath state = given().get(path + "/roster/state").then().statusCode(200)
                .body("timeZone", is("America/New_York")).extract().jsonPath();
        JsonPath view = given().get(path + "/roster/shiftRosterView").then().statusCode(200).extract().jsonPath();
        assertThat(view.getMap("spotIdToShiftViewListMap").values()).allSatisfy(
                shifts -> assertThat((Iterable<?>) shifts).isNotEmpty());
        // For example, a first draft date of 2030-01-14 gives the window 2030-01-07 to 2030-01-14,
        // the week just before the draft.
        String publishedWeekStart = LocalDate.parse(state.getString("firstDraftDate")).minusDays(7).toString();
        JsonPath published = given().get(path + "/roster/shiftRosterView?startDate=" + publishedWeekStart
                + "&endDate=" + state.getString("firstDraftDate")).then().statusCode(200).extract().jsonPath();
        // The Groovy GPath gathers every shift of every spot, and each must name an original
        // employee.
        assertThat(published.getList("spotIdToShiftViewListMap.collect { it.value }.flatten().originalEmployeeId"))
                .isNotEmpty().doesNotContainNull();
    }

    @Test
    public void resetLeavesOnlyTheDemoData() {
        TestData.createTenant("Own tenant");
        given().post("/rest/admin/reset").then().statusCode(204);
        given().get("/rest/tenant/").then().statusCode(200).body("name", contains("Bravotia Hospital"));
    }
}
