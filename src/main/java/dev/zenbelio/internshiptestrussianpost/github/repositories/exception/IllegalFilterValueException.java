package dev.zenbelio.internshiptestrussianpost.github.repositories.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Ошибка 400 для случаев, когда при запросе репозиториев с гитхаба заданы неподходящие аргументы
 */
@ResponseStatus(value = HttpStatus.BAD_REQUEST, reason = "Filter Bad Request")
public class IllegalFilterValueException extends Exception {
}
