package dev.zenbelio.internshiptestrussianpost.addresses.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Ошибка 400 для случаев, когда в json-теле запроса неподходящие данные
 */
@ResponseStatus(value = HttpStatus.BAD_REQUEST, reason = "Address Bad Request")
public class AddressBadRequestException extends Exception {
}
