/*
 * Covers the tenant-level REST endpoints: creating, listing and reading tenants, and validating a
 * new tenant's name. It also reads and replaces the constraint weights, deletes a tenant together
 * with each kind of row it owns, and lists the supported time zones.
 */
package org.bravotia.employeerostering.service.tenant;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;

import java.util.List;
import java.util.Map;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import org.bravotia.employeerostering.service.TestData;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class TenantControllerTest {

    @Test
    public void createdTenantIsListedAndReadWithItsRosterState() {
        int tenantId = TestData.createTenant("Created tenant");
        given().get("/rest/tenant/").then().statusCode(200).body("name", hasItem("Created tenant"));
        given().get("/rest/tenant/" + tenantId).then().statusCode(200).body("name", is("Created tenant"));
        // The roster state is read through its own path and points back to the tenant by id.
        given().get("/rest/tenant/" + tenantId + "/roster/state").then().statusCode(200)
                .body("firstDraftDate", is("2030-01-07")).body("timeZone", is("Europe/Brussels"))
                .body("tenant.id", is(tenantId));
    }

    @Test
    public void tenantNameIsValidated() {
        // The add body wraps the tenant inside a roster state. The tenant name starts with a
        // space, and the add is refused with 400.
        given().contentType(ContentType.JSON)
                .body(Map.of("tenant", Map.of("name", " Leading space"), "publishNotice", 14,
                        "firstDraftDate", "2030-01-07", "publishLength", 7, "draftLength", 14,
                        "unplannedRotationOffset", 0, "rotationLength", 7, "lastHistoricDate", "2030-01-06",
                        "timeZone", "Europe/Brussels"))
                .post("/rest/tenant/add").then().statusCode(400);
        // An unknown tenant id surfaces EntityNotFoundException as 500, not 404.
        given().get("/rest/tenant/999999").then().statusCode(500)
                .body("exceptionClass", is("javax.persistence.EntityNotFoundException"));
    }

    @Test
    public void constraintWeightsAreReadAndChanged() {
        int tenantId = TestData.createTenant("Weights tenant");
        String path = "/rest/tenant/" + tenantId + "/config/constraint";
        // Weights are strings in hard/medium/soft form: requiredSkill counts one hard,
        // assignEveryShift one medium and desiredTimeSlot one soft. The whole body is kept as a
        // map so it can be sent back.
        Map<String, Object> configuration = given().get(path).then().statusCode(200)
                .body("weekStartDay", is("MONDAY"))
                .body("requiredSkill", is("1hard/0medium/0soft"))
                .body("assignEveryShift", is("0hard/1medium/0soft"))
                .body("desiredTimeSlot", is("0hard/0medium/1soft"))
                .extract().as(Map.class);
        // Only two entries change, and the rest are sent back as read. noOverlappingShifts reading
        // back the same afterwards shows the update left the other weights alone.
        configuration.put("weekStartDay", "SUNDAY");
        configuration.put("requiredSkill", "5hard/0medium/0soft");
        given().contentType(ContentType.JSON).body(configuration).put(path + "/update").then().statusCode(200);
        given().get(path).then().body("weekStartDay", is("SUNDAY")).body("requiredSkill", is("5hard/0medium/0soft"))
                .body("noOverlappingShifts", is("1hard/0medium/0soft"));
    }

    @Test
    public void deletedTenantTakesAllItsRows() {
        int tenantId = TestData.createTenant("Deleted tenant");
        long skillId = TestData.add(tenantId, "skill", Map.of("name", "Cook"));
        long spotId = TestData.add(tenantId, "spot", Map.of("name", "Kitchen", "requiredSkillSetIdList",
                List.of(skillId)));
        long contractId = TestData.add(tenantId, "contract", Map.of("name", "Full time"));
        long employeeId = TestData.addEmployee(tenantId, "Ann", contractId, skillId);
        long availabilityId = TestData.add(tenantId, "employee/availability", Map.of("employeeId", employeeId,
                "startDateTime", "2030-01-07T00:00:00+01:00", "endDateTime", "2030-01-08T00:00:00+01:00",
                "state", "UNAVAILABLE"));
        long shiftId = TestData.add(tenantId, "shift", TestData.shift(spotId, "2030-01-07T09:00:00+01:00",
                "2030-01-07T17:00:00+01:00", employeeId));
        // A rotation that seats the employee, so that every row kind listed below belongs to the
        // tenant before it is deleted.
        TestData.add(tenantId, "rotation", Map.of("spotId", spotId, "additionalSkillSetIdList", List.of(),
                "repeatOnDaySet", List.of("MONDAY"), "startTime", "09:00", "endTime", "17:00",
                "seatList", List.of(Map.of("dayInRotation", 0, "employeeId", employeeId))));

        // Deleting the tenant removes its rows as well. The lists below come back empty with 200,
        // while single reads and the per-tenant roster state and constraint configuration answer
        // 500.
        given().delete("/rest/tenant/" + tenantId).then().statusCode(200).body(is("true"));
        given().get("/rest/tenant/").then().body("id", not(hasItem(tenantId)));
        String tenantPath = "/rest/tenant/" + tenantId;
        for (String list : List.of("/skill/", "/spot/", "/contract/", "/employee/", "/rotation/")) {
            given().get(tenantPath + list).then().statusCode(200).body("$", empty());
        }
        given().get(tenantPath + "/shift/" + shiftId).then().statusCode(500);
        given().get(tenantPath + "/employee/availability/" + availabilityId).then().statusCode(500);
        given().get(tenantPath + "/roster/state").then().statusCode(500);
        given().get(tenantPath + "/config/constraint").then().statusCode(500);
    }

    @Test
    public void supportedTimezonesAreZoneIds() {
        // Entries are zone ids, so a region id and the plain UTC id both appear.
        given().get("/rest/tenant/supported/timezones").then().statusCode(200)
                .body("$", hasItems("Europe/Brussels", "UTC", "America/New_York"));
    }
}
