/*
 * Drives the rotation REST endpoints of one fresh tenant end to end over HTTP, against the running
 * Quarkus application. The spot, skill, contract and employees that a time bucket refers to are
 * created first through TestData. Then the bucket is added, read, replaced, listed and deleted in
 * that order, and each step checks what the previous one stored.
 */
package org.bravotia.employeerostering.service.rotation;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.nullValue;

import java.util.List;
import java.util.Map;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import org.bravotia.employeerostering.service.TestData;
import org.junit.jupiter.api.Test;

@QuarkusTest
public class RotationControllerTest {

    @Test
    public void timeBucketsWithSeatsAreCreatedReadUpdatedAndDeleted() {
        int tenantId = TestData.createTenant("Rotation tenant");
        String path = "/rest/tenant/" + tenantId + "/rotation";
        long skillId = TestData.add(tenantId, "skill", Map.of("name", "Cook"));
        long spotId = TestData.add(tenantId, "spot", Map.of("name", "Kitchen", "requiredSkillSetIdList", new long[0]));
        long contractId = TestData.add(tenantId, "contract", Map.of("name", "Full time"));
        long annId = TestData.addEmployee(tenantId, "Ann", contractId);
        long bobId = TestData.addEmployee(tenantId, "Bob", contractId);
        // The bucket runs from 22:00 to 06:00, so its end time is earlier than its start, and this
        // add is still expected to succeed; the seats are sent in day order so the later read can
        // check them by position.
        long timeBucketId = TestData.add(tenantId, "rotation", Map.of("spotId", spotId,
                "additionalSkillSetIdList", List.of(skillId), "repeatOnDaySet", List.of("MONDAY", "TUESDAY"),
                "startTime", "22:00", "endTime", "06:00", "seatList",
                List.of(Map.of("dayInRotation", 0, "employeeId", annId),
                        Map.of("dayInRotation", 1, "employeeId", bobId))));
        // Times come back with seconds, as "06:00:00". Ids are compared as int because the JSON
        // path reads small numbers as Integer.
        given().get(path + "/" + timeBucketId).then().statusCode(200).body("spotId", is((int) spotId))
                .body("endTime", is("06:00:00")).body("seatList.employeeId", contains((int) annId, (int) bobId))
                .body("additionalSkillSetIdList", contains((int) skillId));
        // The update sends the whole bucket again and replaces its skills, days and seats. The
        // second seat carries no employee, so it reads back second with a null employeeId.
        given().contentType(ContentType.JSON).body(Map.of("id", timeBucketId, "tenantId", tenantId, "spotId", spotId,
                "additionalSkillSetIdList", List.of(), "repeatOnDaySet", List.of("FRIDAY"), "startTime", "09:00",
                "endTime", "17:00", "seatList", List.of(Map.of("dayInRotation", 3, "employeeId", bobId),
                        Map.of("dayInRotation", 4))))
                .put(path + "/update").then().statusCode(200).body("repeatOnDaySet", contains("FRIDAY"))
                .body("seatList.dayInRotation", contains(3, 4))
                .body("seatList.employeeId", contains(is((int) bobId), nullValue()));
        given().get(path + "/").then().body("id", contains((int) timeBucketId));
        // Delete answers with the text true, and the list read after it must be empty.
        given().delete(path + "/" + timeBucketId).then().statusCode(200).body(is("true"));
        given().get(path + "/").then().body("$", empty());
    }
}
