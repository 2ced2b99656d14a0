/*
 * Builds test data over HTTP with RestAssured, so each test starts from a fresh tenant and adds
 * skills, contracts, employees and shifts under that id.
 */
package org.bravotia.employeerostering.service;

import static io.restassured.RestAssured.given;

import java.util.HashMap;
import java.util.Map;

import io.restassured.http.ContentType;

/**
 * Creates data through the REST API, as a user does.
 */
public final class TestData {

    private TestData() {
    }

    /**
     * A tenant whose draft starts on Monday 2030-01-07 in Brussels, with a rotation of 7 days.
     */
    public static int createTenant(String name) {
        // The body is a RosterStateView whose last historic date is the day before the first
        // draft. The id read back is the new tenant's Integer id.
        return given().contentType(ContentType.JSON)
                .body(Map.of("tenant", Map.of("name", name), "publishNotice", 14, "firstDraftDate", "2030-01-07",
                        "publishLength", 7, "draftLength", 14, "unplannedRotationOffset", 0, "rotationLength", 7,
                        "lastHistoricDate", "2030-01-06", "timeZone", "Europe/Brussels"))
                .post("/rest/tenant/add").then().statusCode(200).extract().path("id");
    }

    public static long add(int tenantId, String path, Map<String, Object> view) {
        // Copied into a HashMap because callers pass an immutable Map.of, and the path tenant id
        // is added so body and URL agree.
        Map<String, Object> body = new HashMap<>(view);
        body.put("tenantId", tenantId);
        return given().contentType(ContentType.JSON).body(body)
                .post("/rest/tenant/" + tenantId + "/" + path + "/add")
                .then().statusCode(200).extract().jsonPath().getLong("id");
    }

    /**
     * skillIds may be empty; it is sent as a JSON array either way.
     */
    public static long addEmployee(int tenantId, String name, long contractId, long... skillIds) {
        return add(tenantId, "employee", Map.of("name", name, "contractId", contractId,
                "skillProficiencySetIdList", skillIds));
    }

    public static Map<String, Object> shift(long spotId, String startDateTime, String endDateTime,
            Long employeeId) {
        // A HashMap because Map.of refuses null values. employeeId is put afterwards so that null
        // sends an unassigned shift.
        Map<String, Object> shift = new HashMap<>(Map.of("spotId", spotId, "startDateTime", startDateTime,
                "endDateTime", endDateTime, "requiredSkillSetIdList", new long[0]));
        shift.put("employeeId", employeeId);
        return shift;
    }
}
