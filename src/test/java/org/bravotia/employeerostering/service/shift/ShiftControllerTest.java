/*
 * Checks the shift REST endpoints against the running application. One test walks a shift through
 * add, read, update and delete. The other sends two shifts that must be refused and checks which
 * status each refusal gets. The spot, contract and employee rows a shift needs are made through
 * TestData before any shift is sent.
 */
package org.bravotia.employeerostering.service.shift;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.nullValue;

import java.util.Map;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import org.bravotia.employeerostering.service.TestData;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class ShiftControllerTest {

    @Test
    public void shiftsAreCreatedReadUpdatedAndDeleted() {
        int tenantId = TestData.createTenant("Shift tenant");
        String path = "/rest/tenant/" + tenantId + "/shift";
        long spotId = TestData.add(tenantId, "spot", Map.of("name", "Kitchen", "requiredSkillSetIdList", new long[0]));
        long contractId = TestData.add(tenantId, "contract", Map.of("name", "Full time"));
        long employeeId = TestData.addEmployee(tenantId, "Ann", contractId);
        // The stored shift keeps the offset given in its times; the update check below expects the
        // start back with the same +01:00 offset.
        long shiftId = TestData.add(tenantId, "shift", TestData.shift(spotId, "2030-01-07T09:00:00+01:00",
                "2030-01-07T17:00:00+01:00", employeeId));
        given().get(path + "/" + shiftId).then().statusCode(200).body("spotId", is((int) spotId))
                .body("employeeId", is((int) employeeId));
        // The update map is built with no employee, so the put unassigns the shift. The id and
        // tenantId are put in afterwards, which needs the map returned by TestData.shift to be
        // mutable.
        Map<String, Object> update = TestData.shift(spotId, "2030-01-07T10:00:00+01:00",
                "2030-01-07T18:00:00+01:00", null);
        update.put("id", shiftId);
        update.put("tenantId", tenantId);
        given().contentType(ContentType.JSON).body(update).put(path + "/update").then().statusCode(200)
                .body("employeeId", nullValue()).body("startDateTime", is("2030-01-07T10:00:00+01:00"));
        given().delete(path + "/" + shiftId).then().statusCode(200).body(is("true"));
        // After the delete, reading the same id answers 500 rather than 404.
        given().get(path + "/" + shiftId).then().statusCode(500);
    }

    @Test
    public void shiftEndingBeforeItsStartOrWithAnotherTenantsEmployeeIsRefused() {
        int tenantId = TestData.createTenant("Refused shift tenant");
        int otherTenantId = TestData.createTenant("Other shift tenant");
        long spotId = TestData.add(tenantId, "spot", Map.of("name", "Kitchen", "requiredSkillSetIdList", new long[0]));
        long otherContractId = TestData.add(otherTenantId, "contract", Map.of("name", "Full time"));
        long strangerId = TestData.addEmployee(otherTenantId, "Stranger", otherContractId);
        // Start and end are swapped, so the shift ends eight hours before it starts; the add is
        // refused with 400.
        Map<String, Object> backwards = TestData.shift(spotId, "2030-01-07T17:00:00+01:00",
                "2030-01-07T09:00:00+01:00", null);
        backwards.put("tenantId", tenantId);
        given().contentType(ContentType.JSON).body(backwards).post("/rest/tenant/" + tenantId + "/shift/add")
                .then().statusCode(400);
        // The employee belongs to the other tenant, while the body and the path name this tenant.
        // The add fails with IllegalStateException, reported as 500.
        Map<String, Object> stranger = TestData.shift(spotId, "2030-01-07T09:00:00+01:00",
                "2030-01-07T17:00:00+01:00", strangerId);
        stranger.put("tenantId", tenantId);
        given().contentType(ContentType.JSON).body(stranger).post("/rest/tenant/" + tenantId + "/shift/add")
                .then().statusCode(500).body("exceptionClass", is("java.lang.IllegalStateException"));
    }
}
