package dev.zenbelio.internshiptestrussianpost.addresses.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Ошибка 409 для случаев, когда при создании нового адреса возникает конфликт
 */
@ResponseStatus(value = HttpStatus.CONFLICT, reason = "Address Already Exists")
public class AddressExistConflictException extends Exception {
}
