/*
 * Runs one contract through create, read, full update, list, a refused create and delete, against
 * a new tenant over REST.
 */
package org.bravotia.employeerostering.service.contract;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.nullValue;

import java.util.Map;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import org.bravotia.employeerostering.service.TestData;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class ContractControllerTest {

    @Test
    public void contractsAreCreatedReadUpdatedAndDeleted() {
        int tenantId = TestData.createTenant("Contract tenant");
        String path = "/rest/tenant/" + tenantId + "/contract";
        long contractId = TestData.add(tenantId, "contract", Map.of("name", "Full time",
                "maximumMinutesPerWeek", 2400));
        // Only the weekly limit was sent, so the daily one reads back null.
        given().get(path + "/" + contractId).then().statusCode(200).body("maximumMinutesPerWeek", is(2400))
                .body("maximumMinutesPerDay", nullValue());
        // The update replaces every field, so the weekly limit left out here comes back null.
        given().contentType(ContentType.JSON).body(Map.of("id", contractId, "tenantId", tenantId,
                "name", "Part time", "maximumMinutesPerDay", 240))
                .put(path + "/update").then().statusCode(200).body("maximumMinutesPerDay", is(240))
                .body("maximumMinutesPerWeek", nullValue());
        // The tenant is new, so its list holds exactly this one contract.
        given().get(path + "/").then().body("name", contains("Part time"));
        // A negative limit is refused with 400.
        given().contentType(ContentType.JSON).body(Map.of("tenantId", tenantId, "name", "Negative",
                "maximumMinutesPerYear", -1))
                .post(path + "/add").then().statusCode(400);
        given().delete(path + "/" + contractId).then().statusCode(200).body(is("true"));
        // After deletion, the lookup by id answers 500.
        given().get(path + "/" + contractId).then().statusCode(500);
    }
}
