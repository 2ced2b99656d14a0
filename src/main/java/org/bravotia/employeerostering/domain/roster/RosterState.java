/*
 * Persisted timeline settings of one tenant's roster. These are the draft start and length, the
 * publish length and notice, the rotation length and an offset into it, the last historic date and
 * the time zone. Every field is required. Validation holds the three lengths at one or more and
 * the notice and offset at zero or more. The tenant link reuses the tenantId column from the base
 * class and only reads it.
 */
package org.bravotia.employeerostering.domain.roster;

import java.time.LocalDate;
import java.time.ZoneId;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.tenant.Tenant;

/**
 * The days before {@code firstDraftDate} are published, the {@code draftLength} days from it are the draft,
 * and the days up to {@code lastHistoricDate} are history. Lengths and the publish notice are in days.
 */
@Entity
public class RosterState extends AbstractPersistable {

    /**
     * May be zero; a negative value fails validation.
     */
    @NotNull
    @Min(0)
    private Integer publishNotice;

    @NotNull
    private LocalDate firstDraftDate;

    /**
     * At least one day; zero fails validation.
     */
    @NotNull
    @Min(1)
    private Integer publishLength;

    @NotNull
    @Min(1)
    private Integer draftLength;

    /**
     * Zero or more; it is the only rotation setting allowed to be zero.
     */
    @NotNull
    @Min(0)
    private Integer unplannedRotationOffset;

    @NotNull
    @Min(1)
    private Integer rotationLength;

    @NotNull
    private LocalDate lastHistoricDate;

    @NotNull
    private ZoneId timeZone;

    /**
     * This join maps the same tenantId column as the base class, so it is neither inserted nor
     * updated. The column is written from tenantId, and setting tenant never changes it.
     */
    @OneToOne
    @JoinColumn(name = "tenantId", insertable = false, updatable = false)
    private Tenant tenant;

    public RosterState() {
    }

    /**
     * Only the tenant is set. Every other field stays null and must be set before the object
     * passes validation.
     */
    public RosterState(Integer tenantId) {
        super(tenantId);
    }

    public Integer getPublishNotice() {
        return publishNotice;
    }

    public void setPublishNotice(Integer publishNotice) {
        this.publishNotice = publishNotice;
    }

    public LocalDate getFirstDraftDate() {
        return firstDraftDate;
    }

    public void setFirstDraftDate(LocalDate firstDraftDate) {
        this.firstDraftDate = firstDraftDate;
    }

    public Integer getPublishLength() {
        return publishLength;
    }

    public void setPublishLength(Integer publishLength) {
        this.publishLength = publishLength;
    }

    public Integer getDraftLength() {
        return draftLength;
    }

    public void setDraftLength(Integer draftLength) {
        this.draftLength = draftLength;
    }

    public Integer getUnplannedRotationOffset() {
        return unplannedRotationOffset;
    }

    public void setUnplannedRotationOffset(Integer unplannedRotationOffset) {
        this.unplannedRotationOffset = unplannedRotationOffset;
    }

    public Integer getRotationLength() {
        return rotationLength;
    }

    public void setRotationLength(Integer rotationLength) {
        this.rotationLength = rotationLength;
    }

    public LocalDate getLastHistoricDate() {
        return lastHistoricDate;
    }

    public void setLastHistoricDate(LocalDate lastHistoricDate) {
        this.lastHistoricDate = lastHistoricDate;
    }

    public ZoneId getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(ZoneId timeZone) {
        this.timeZone = timeZone;
    }

    public Tenant getTenant() {
        return tenant;
    }

    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }
}
