/*
 * Exercises the employee and availability endpoints of a fresh tenant over REST. Each goes through
 * create, read, update, delete, and a read after delete that must fail with 500. Employees are
 * sent with a contract id and skill ids and come back with both resolved into nested contract and
 * skillProficiencySet objects.
 */
package org.bravotia.employeerostering.service.employee;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.is;

import java.util.List;
import java.util.Map;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import org.bravotia.employeerostering.service.TestData;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class EmployeeControllerTest {

    @Test
    public void employeesAreCreatedReadUpdatedAndDeleted() {
        int tenantId = TestData.createTenant("Employee tenant");
        String path = "/rest/tenant/" + tenantId + "/employee";
        long cookId = TestData.add(tenantId, "skill", Map.of("name", "Cook"));
        long waiterId = TestData.add(tenantId, "skill", Map.of("name", "Waiter"));
        long contractId = TestData.add(tenantId, "contract", Map.of("name", "Full time"));
        long employeeId = TestData.addEmployee(tenantId, "Ann", contractId, cookId, waiterId);
        // The skill ids come back as whole skills, matched by name in any order since they form a
        // set.
        given().get(path + "/" + employeeId).then().statusCode(200).body("contract.name", is("Full time"))
                .body("skillProficiencySet.name", containsInAnyOrder("Cook", "Waiter"));
        // Sending only the cook id replaces the skill set, so Waiter is dropped rather than kept.
        given().contentType(ContentType.JSON).body(Map.of("id", employeeId, "tenantId", tenantId, "name", "Anne",
                "contractId", contractId, "skillProficiencySetIdList", List.of(cookId)))
                .put(path + "/update").then().statusCode(200).body("name", is("Anne"))
                .body("skillProficiencySet.name", containsInAnyOrder("Cook"));
        given().delete(path + "/" + employeeId).then().statusCode(200).body(is("true"));
        given().get(path + "/" + employeeId).then().statusCode(500);
    }

    @Test
    public void availabilitiesAreCreatedReadUpdatedAndDeleted() {
        int tenantId = TestData.createTenant("Availability tenant");
        String path = "/rest/tenant/" + tenantId + "/employee/availability";
        long contractId = TestData.add(tenantId, "contract", Map.of("name", "Full time"));
        long employeeId = TestData.addEmployee(tenantId, "Ann", contractId);
        // The availability covers all of Monday 2030-01-07 at the +01:00 offset.
        long availabilityId = TestData.add(tenantId, "employee/availability", Map.of("employeeId", employeeId,
                "startDateTime", "2030-01-07T00:00:00+01:00", "endDateTime", "2030-01-08T00:00:00+01:00",
                "state", "UNAVAILABLE"));
        // The cast is needed because RestAssured reads small JSON numbers as Integer, which a long
        // never equals.
        given().get(path + "/" + availabilityId).then().statusCode(200).body("employeeId", is((int) employeeId))
                .body("state", is("UNAVAILABLE"));
        // The update shortens the day to noon, and the end comes back with the same +01:00 offset
        // it was sent with.
        given().contentType(ContentType.JSON).body(Map.of("id", availabilityId, "tenantId", tenantId,
                "employeeId", employeeId, "startDateTime", "2030-01-07T00:00:00+01:00",
                "endDateTime", "2030-01-07T12:00:00+01:00", "state", "DESIRED"))
                .put(path + "/update").then().statusCode(200).body("state", is("DESIRED"))
                .body("endDateTime", is("2030-01-07T12:00:00+01:00"));
        // Start equal to end makes an empty interval, which the add endpoint refuses with 400.
        given().contentType(ContentType.JSON).body(Map.of("tenantId", tenantId, "employeeId", employeeId,
                "startDateTime", "2030-01-07T12:00:00+01:00", "endDateTime", "2030-01-07T12:00:00+01:00",
                "state", "DESIRED"))
                .post(path + "/add").then().statusCode(400);
        given().delete(path + "/" + availabilityId).then().statusCode(200).body(is("true"));
        given().get(path + "/" + availabilityId).then().statusCode(500);
    }
}
