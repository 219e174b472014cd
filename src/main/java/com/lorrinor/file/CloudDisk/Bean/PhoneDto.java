/*
 * Serializable holder pairing a name with a telephone string, built either with the two-argument
 * constructor or with the empty one plus setters.
 */
package com.lorrinor.file.CloudDisk.Bean;

import java.io.Serializable;

public class PhoneDto implements Serializable {

    public String name;

    public String telPhone;

    public String getName() {
        return name;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    @Override
    public String toString() {
        // Returns Object's default class-and-hash text, not the name or number.
        return super.toString();
    }

    public PhoneDto(String name, String telPhone) {
        this.name = name;
        this.telPhone = telPhone;
    }
    public PhoneDto(){}
}
