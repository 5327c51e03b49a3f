/*
 * Holds school and student details as a mutable bean. The no-argument constructor leaves every
 * field null, and each value is filled in and read back through its own setter and getter. Images
 * are kept as Uri references rather than loaded image data. Every other detail, including roll
 * number and contact number, is a plain string, so nothing here parses or validates input.
 */
package com.brabedex.stickerdesignermaker.model;

import android.net.Uri;

public class AllDetailsModel {

    /**
     * Logo and photo stay null until their setters run; only the reference is stored, and the
     * image behind it is not opened here.
     */
    private Uri schoolLogo;
    private String schoolName;
    private String schoolAddress;
    /**
     * The contact number is a String, so leading zeros, spaces or a plus sign are kept exactly as
     * entered.
     */
    private String schoolContactNo;
    private Uri studentPhoto;
    private String studentName;
    private String studentStdDiv;
    /**
     * The roll number is also a String, so "07" and "7" are different values and sort as text
     * rather than as numbers.
     */
    private String rollNo;
    private String subject;
    private String studentStudyYear;

    public AllDetailsModel() {
    }

    public String getRollNo() {
        return rollNo;
    }

    public String getSchoolAddress() {
        return schoolAddress;
    }

    public String getSchoolContactNo() {
        return schoolContactNo;
    }

    public Uri getSchoolLogo() {
        return schoolLogo;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getStudentName() {
        return studentName;
    }

    public Uri getStudentPhoto() {
        return studentPhoto;
    }

    public String getStudentStdDiv() {
        return studentStdDiv;
    }

    public String getStudentStudyYear() {
        return studentStudyYear;
    }

    public String getSubject() {
        return subject;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public void setSchoolAddress(String schoolAddress) {
        this.schoolAddress = schoolAddress;
    }

    public void setSchoolContactNo(String schoolContactNo) {
        this.schoolContactNo = schoolContactNo;
    }

    public void setSchoolLogo(Uri schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentPhoto(Uri studentPhoto) {
        this.studentPhoto = studentPhoto;
    }

    public void setStudentStdDiv(String studentStdDiv) {
        this.studentStdDiv = studentStdDiv;
    }

    public void setStudentStudyYear(String studentStudyYear) {
        this.studentStudyYear = studentStudyYear;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public String toString() {
        // Builds a debug string from the fields. Unset fields appear as the text null because
        // string concatenation renders null references that way. String fields are wrapped in
        // single quotes and the two Uri fields are not, so an empty name shows as '' while a
        // missing logo shows as null.
        return "AllDetailsModel{" +
                "schoolLogo=" + schoolLogo +
                ", schoolName='" + schoolName + '\'' +
                ", schoolAddress='" + schoolAddress + '\'' +
                ", schoolContactNo='" + schoolContactNo + '\'' +
                ", studentPhoto=" + studentPhoto +
                ", studentName='" + studentName + '\'' +
                ", studentStdDiv='" + studentStdDiv + '\'' +
                ", rollNo='" + rollNo + '\'' +
                ", subject='" + subject + '\'' +
                '}';
    }
}
