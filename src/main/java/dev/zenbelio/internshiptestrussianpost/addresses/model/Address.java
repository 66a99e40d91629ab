/*
 * JPA entity for one postal address: Lombok @Data supplies accessors and equality, and the UUID id
 * is generated when the row is first saved.
 */
package dev.zenbelio.internshiptestrussianpost.addresses.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

import java.util.UUID;

import lombok.Data;

/**
 * Почтовый адрес
 */
@Data
@Entity
public class Address {
    @Id
    @GeneratedValue
    private UUID id;
    private String postcode;
    private String region;
    private String city;
    private String street;
    private String house;
}
